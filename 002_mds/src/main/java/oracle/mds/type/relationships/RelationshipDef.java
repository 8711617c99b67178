package oracle.mds.type.relationships;

import oracle.mds.type.TypeKey;

/**
 * Definition of a relationship between document types, e.g. of child to parent.
 */
public class RelationshipDef
{
  /**
   * Both methods throw UnsupportedOperationException unless a subclass overrides them.
   */
  public TypeKey getParentType()
  {
    throw new UnsupportedOperationException("RelationshipDef.getParentType");
  }

  public boolean isIntegrityOn()
  {
    throw new UnsupportedOperationException("RelationshipDef.isIntegrityOn");
  }
}
