package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Change element event.
 */
public class ChangeElementEvent
{
  public ImmutableModelNode getPreviousSiblingNode()
  {
    throw new UnsupportedOperationException("ChangeElementEvent.getPreviousSiblingNode");
  }

  public ImmutableModelNode getNextSiblingNode()
  {
    throw new UnsupportedOperationException("ChangeElementEvent.getNextSiblingNode");
  }

  public ImmutableModelNode getParentNode()
  {
    throw new UnsupportedOperationException("ChangeElementEvent.getParentNode");
  }
}
