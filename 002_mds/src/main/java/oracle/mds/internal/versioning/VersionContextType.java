package oracle.mds.internal.versioning;

/**
 * Values of version context type.
 */
public enum VersionContextType
{
  SANDBOX_VERSION_CONTEXT, VERSION_CONTEXT;
}
