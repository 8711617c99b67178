package oracle.mds.internal.model;

/**
 * Immutable model document.
 */
public class ImmutableModelDocument
{
  public Traversal getTraversal(Object obj, ImmutableModelNode parentNode, TraversalType traversalType)
  {
    throw new UnsupportedOperationException("ImmutableModelDocument.getTraversal");
  }
}
