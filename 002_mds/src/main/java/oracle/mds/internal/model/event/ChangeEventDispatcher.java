package oracle.mds.internal.model.event;

/**
 * Change event dispatcher.
 */
public class ChangeEventDispatcher
{
  public void dispatchChangeEvent(ChangeEvent event)
  {
    throw new UnsupportedOperationException("ChangeEventDispatcher.dispatchChangeEvent");
  }
}
