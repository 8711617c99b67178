package oracle.mds.internal.model;

/**
 * A walk over the nodes of a document model.
 */
public class Traversal
{
  public boolean hasNext()
  {
    throw new UnsupportedOperationException("Traversal.hasNext");
  }

  public ImmutableModelNode getNextNode()
  {
    throw new UnsupportedOperationException("Traversal.getNextNode");
  }
}
