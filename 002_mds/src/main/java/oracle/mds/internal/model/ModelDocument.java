package oracle.mds.internal.model;

import oracle.mds.naming.LocalReference;

/**
 * Model document.
 */
public class ModelDocument
{
  public Traversal findNodes(LocalReference localRef)
  {
    throw new UnsupportedOperationException("ModelDocument.findNodes");
  }
}
