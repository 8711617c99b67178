package oracle.mds.internal.model.event;

/**
 * Opaque event.
 */
public class OpaqueEvent extends ChangeEvent
{
  public OpaqueEvent(Object obj)
  {
    throw new UnsupportedOperationException("OpaqueEvent(Object)");
  }
}
