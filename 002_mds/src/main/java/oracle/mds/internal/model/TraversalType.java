package oracle.mds.internal.model;

/**
 * Values of traversal type.
 */
public enum TraversalType
{
  CHILD_TRAVERSAL;
}
