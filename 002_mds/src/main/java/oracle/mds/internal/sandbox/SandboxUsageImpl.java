package oracle.mds.internal.sandbox;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.SandboxUsage;

/**
 * Which sandbox a session uses, for which namespaces.
 */
public class SandboxUsageImpl implements SandboxUsage
{
  public SandboxUsageImpl(String sandboxName, Namespace[] namespaces)
  {
    mSandboxName = sandboxName;
    // The array is kept and returned as given, not copied. Null means all namespaces of the
    // configuration.
    mNamespaces = namespaces;
  }

  public String getSandboxName()
  {
    return mSandboxName;
  }

  /**
   * The namespaces the sandbox applies to; when none were given, those of the configuration.
   */
  public Namespace[] getNamespaces(PConfig pConfig)
  {
    if (mNamespaces != null)
      return mNamespaces;
    // Built anew on each call, in the configuration's order; an empty configuration gives an empty
    // array, not null.
    List<Namespace> all = new ArrayList<Namespace>();
    for (NamespaceConfig config : pConfig.getNamespaceConfig())
      all.add(config.getNamespace());
    return all.toArray(new Namespace[all.size()]);
  }

  private final String mSandboxName;
  private final Namespace[] mNamespaces;
}
