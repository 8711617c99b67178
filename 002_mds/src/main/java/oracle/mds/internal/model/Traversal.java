package oracle.mds.internal.model;

/**
 * Traversal.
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
