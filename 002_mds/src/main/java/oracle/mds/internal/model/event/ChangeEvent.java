package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Change event.
 */
public class ChangeEvent
{
  public void updateNodeReference(ImmutableModelNode node, String oldIDValue, String newIDValue, boolean configIDChanged)
  {
    throw new UnsupportedOperationException("ChangeEvent.updateNodeReference");
  }

  public void updateNodeReference(ImmutableModelNode node)
  {
    throw new UnsupportedOperationException("ChangeEvent.updateNodeReference");
  }
}
