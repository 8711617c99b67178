package oracle.mds.sandbox;

import oracle.mds.naming.Namespace;

/**
 * Which sandbox a session uses, for which namespaces.
 */
public interface SandboxUsage
{
  static SandboxUsage createSandboxUsage(String sandboxName, Namespace[] namespaces)
  {
    throw new UnsupportedOperationException("SandboxUsage.createSandboxUsage");
  }

  String getSandboxName();
}
