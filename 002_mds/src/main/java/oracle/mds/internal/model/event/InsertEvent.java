package oracle.mds.internal.model.event;

/**
 * Insert event.
 */
public class InsertEvent
{
  public Object getIdentifier()
  {
    throw new UnsupportedOperationException("InsertEvent.getIdentifier");
  }
}
