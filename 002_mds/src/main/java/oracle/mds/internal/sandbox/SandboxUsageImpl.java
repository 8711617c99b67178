package oracle.mds.internal.sandbox;

import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.SandboxUsage;

/**
 * Sandbox usage impl.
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
