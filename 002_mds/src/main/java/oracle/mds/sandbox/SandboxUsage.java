package oracle.mds.sandbox;

import oracle.mds.internal.sandbox.SandboxUsageImpl;
import oracle.mds.naming.Namespace;

/**
 * Which sandbox a session uses, for which namespaces.
 */
public interface SandboxUsage
{
  /**
   * @param namespaces the namespaces the sandbox applies to, or null for all of them
   */
  static SandboxUsage createSandboxUsage(String sandboxName, Namespace[] namespaces)
  {
    // SandboxHelper casts usages to this class, so they must be created here.
    return new SandboxUsageImpl(sandboxName, namespaces);
  }

  String getSandboxName();
}
