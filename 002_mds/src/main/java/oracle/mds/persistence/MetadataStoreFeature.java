package oracle.mds.persistence;

/**
 * Values of metadata store feature.
 */
public enum MetadataStoreFeature
{
  /**
   * A plain store reports only WRITABLE, and only when it was not created read-only.
   */
  DEPLOYMENT_MANAGEMENT, SANDBOX, SCOPE, VERSIONING, WRITABLE;
}
