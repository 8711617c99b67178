package oracle.mds.internal.model;

/**
 * A read-only model of a document that validators and change lists walk.
 */
public class ImmutableModelDocument
{
  public Traversal getTraversal(Object obj, ImmutableModelNode parentNode,
                                TraversalType traversalType)
  {
    throw new UnsupportedOperationException("ImmutableModelDocument.getTraversal");
  }
}
