package oracle.mds.internal.model.dom;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Node of a document model over a DOM node.
 */
public class DOMModelNode extends ImmutableModelNode
{
  public Object getContent()
  {
    throw new UnsupportedOperationException("DOMModelNode.getContent");
  }
}
