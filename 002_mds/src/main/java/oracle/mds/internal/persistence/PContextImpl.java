/*
 * Holds the per-call settings that persistence operations read: a version context and version
 * creator fixed at construction, plus a settable access control context, connection options,
 * servlet context and a map of internal named properties.
 */
package oracle.mds.internal.persistence;

import java.security.AccessControlContext;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.PContext;
import oracle.mds.versioning.VersionContext;

/**
 * The persistence context used by the metadata services.
 */
public class PContextImpl extends PContext
{
  public PContextImpl()
  {
    // A context with neither version context nor version creator; both stay null for its whole
    // life.
    this(null, null);
  }

  public PContextImpl(VersionContext verCtx, String versionCreator)
  {
    mVersionContext = verCtx;
    mVersionCreator = versionCreator;
  }

  public AccessControlContext getAccessControlContext()
  {
    return mAccessControlContext;
  }

  public void setAccessControlCtx(AccessControlContext acCtx)
  {
    mAccessControlContext = acCtx;
  }

  public VersionContext getVersionContext()
  {
    return mVersionContext;
  }

  public String getVersionCreator()
  {
    return mVersionCreator;
  }

  public ConnectionOptions getConnectionOptions()
  {
    return mConnectionOptions;
  }

  public void setConnectionOptions(ConnectionOptions options)
  {
    mConnectionOptions = options;
  }

  public Object getServletContextAsObject()
  {
    return mServletContext;
  }

  public void setServletContext(Object servletContext)
  {
    mServletContext = servletContext;
  }

  /**
   * The deployment context of a deployment in progress, kept as an internal property.
   */
  public DeploymentContext getDeploymentContext()
  {
    // Cast from the internal property map, so it is null when none is set and fails with
    // ClassCastException if some other object was stored under the key.
    return (DeploymentContext)getInternalProperty(DEPLOYMENT_CONTEXT);
  }

  public Object getInternalProperty(String name)
  {
    return mInternalProperties.get(name);
  }

  public void setInternalProperty(String name, Object value)
  {
    // Setting null removes the key, so a removed property and one never set both read back as
    // null, and the map never holds a null value.
    if (value == null)
      mInternalProperties.remove(name);
    else
      mInternalProperties.put(name, value);
  }

  /**
   * Key under which the deployment context is kept among the internal properties.
   */
  private static final String DEPLOYMENT_CONTEXT = "oracle.mds.internal.deploymentContext";

  private final VersionContext mVersionContext;
  private final String mVersionCreator;
  private AccessControlContext mAccessControlContext;
  private ConnectionOptions mConnectionOptions;
  private Object mServletContext;
  private final Map<String, Object> mInternalProperties = new HashMap<String, Object>();
}
