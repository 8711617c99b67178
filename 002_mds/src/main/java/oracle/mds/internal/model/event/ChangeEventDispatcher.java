package oracle.mds.internal.model.event;

/**
 * Passes change events of an element model to its listeners.
 */
public class ChangeEventDispatcher
{
  public void dispatchChangeEvent(ChangeEvent event)
  {
    throw new UnsupportedOperationException("ChangeEventDispatcher.dispatchChangeEvent");
  }
}
