package oracle.mds.sandbox;

import oracle.mds.naming.Namespace;

/**
 * Sandbox usage.
 */
public interface SandboxUsage
{
  static SandboxUsage createSandboxUsage(String sandboxName, Namespace[] namespaces)
  {
    throw new UnsupportedOperationException("SandboxUsage.createSandboxUsage");
  }

  String getSandboxName();
}
