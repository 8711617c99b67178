package oracle.mds.internal.model.event;

/**
 * Event of an element inserted into the model.
 */
public class InsertEvent
{
  public Object getIdentifier()
  {
    throw new UnsupportedOperationException("InsertEvent.getIdentifier");
  }
}
