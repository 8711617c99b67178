package oracle.mds.type.relationships;

import oracle.mds.internal.type.InternalTypeManager;

/**
 * Relationship def provider.
 */
public class RelationshipDefProvider
{
  public static RelationshipDefProvider createRelationshipDefProvider(InternalTypeManager internalTypeManager)
  {
    throw new UnsupportedOperationException("RelationshipDefProvider.createRelationshipDefProvider");
  }
}
