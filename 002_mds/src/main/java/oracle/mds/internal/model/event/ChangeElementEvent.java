package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Event of a change to an element and its place among its siblings.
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
