package oracle.mds.type.relationships;

import oracle.mds.type.TypeKey;

/**
 * Relationship def.
 */
public class RelationshipDef
{
  public TypeKey getParentType()
  {
    throw new UnsupportedOperationException("RelationshipDef.getParentType");
  }

  public boolean isIntegrityOn()
  {
    throw new UnsupportedOperationException("RelationshipDef.isIntegrityOn");
  }
}
