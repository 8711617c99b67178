package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Event of a change to the element model of a metadata object.
 */
public class ChangeEvent
{
  public void updateNodeReference(ImmutableModelNode node, String oldIDValue, String newIDValue,
                                  boolean configIDChanged)
  {
    throw new UnsupportedOperationException("ChangeEvent.updateNodeReference");
  }

  public void updateNodeReference(ImmutableModelNode node)
  {
    throw new UnsupportedOperationException("ChangeEvent.updateNodeReference");
  }
}
