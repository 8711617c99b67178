package oracle.mds.type.relationships;

import oracle.mds.internal.type.InternalTypeManager;

/**
 * Provides the relationship definitions of the document types.
 */
public class RelationshipDefProvider
{
  /**
   * Always throws UnsupportedOperationException; this factory returns no provider.
   */
  public static RelationshipDefProvider createRelationshipDefProvider(InternalTypeManager internalTypeManager)
  {
    throw new UnsupportedOperationException("RelationshipDefProvider.createRelationshipDefProvider");
  }
}
