/*
 * Exposes four argument-free queries on an attribute change: two boolean flags, one for a config
 * id change and one for a locally unique attribute change, plus the event's source and its type.
 */
package oracle.mds.internal.model.event;

/**
 * Event of a change to an attribute of an element.
 */
public class ChangeAttributeEvent
{
  public boolean isConfigIdChanged()
  {
    throw new UnsupportedOperationException("ChangeAttributeEvent.isConfigIdChanged");
  }

  public boolean isLocalUniqueAttributeChanged()
  {
    throw new UnsupportedOperationException("ChangeAttributeEvent.isLocalUniqueAttributeChanged");
  }

  public Object getSource()
  {
    throw new UnsupportedOperationException("ChangeAttributeEvent.getSource");
  }

  public Object getType()
  {
    throw new UnsupportedOperationException("ChangeAttributeEvent.getType");
  }
}
