package oracle.mds.internal.model;

import oracle.mds.naming.LocalReference;

/**
 * A model of a document with lookup of nodes by key.
 */
public class ModelDocument
{
  public Traversal findNodes(LocalReference localRef)
  {
    throw new UnsupportedOperationException("ModelDocument.findNodes");
  }
}
