package oracle.mds.persistence;

import java.security.AccessControlContext;

import oracle.mds.versioning.VersionContext;

/**
 * Context of a persistence operation: the version context to read in, the creator recorded on
 * new versions, the access control context of the caller and the connection options.
 */
public abstract class PContext
{
  /**
   * The access control context of the caller the operation runs for.
   */
  public abstract AccessControlContext getAccessControlContext();

  public abstract VersionContext getVersionContext();

  public abstract ConnectionOptions getConnectionOptions();

  /**
   * The servlet context of the web application the context belongs to, or null outside one.
   */
  public abstract Object getServletContextAsObject();

  /**
   * The name recorded as creator on new versions that a write makes.
   */
  public abstract String getVersionCreator();
}
