package oracle.mds.internal.sandbox;

import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.SandboxUsage;

/**
 * Which sandbox a session reads and writes, for which namespaces.
 */
public class SandboxUsageImpl implements SandboxUsage
{
  public String getSandboxName()
  {
    throw new UnsupportedOperationException("SandboxUsageImpl.getSandboxName");
  }

  public Namespace[] getNamespaces(PConfig pConfig)
  {
    throw new UnsupportedOperationException("SandboxUsageImpl.getNamespaces");
  }
}
