package oracle.mds.internal.model.event;

/**
 * Event of a change that listeners cannot follow in detail, e.g. a replaced root element.
 */
public class OpaqueEvent extends ChangeEvent
{
  public OpaqueEvent(Object obj)
  {
    throw new UnsupportedOperationException("OpaqueEvent(Object)");
  }
}
