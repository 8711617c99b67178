/*
 * Declares, on top of ChangeAttributeEvent, accessors for an attribute's old and new value and for
 * an old and new temp ID fix value of the modification.
 */
package oracle.mds.internal.model.event;

/**
 * Event of an attribute whose value was modified.
 */
public class ModifyAttributeEvent extends ChangeAttributeEvent
{
  public String getOldTempIDFixValue()
  {
    throw new UnsupportedOperationException("ModifyAttributeEvent.getOldTempIDFixValue");
  }

  public String getNewTempIDFixValue()
  {
    throw new UnsupportedOperationException("ModifyAttributeEvent.getNewTempIDFixValue");
  }

  public Object getOldValue()
  {
    throw new UnsupportedOperationException("ModifyAttributeEvent.getOldValue");
  }

  public Object getAttributeValue()
  {
    throw new UnsupportedOperationException("ModifyAttributeEvent.getAttributeValue");
  }
}
