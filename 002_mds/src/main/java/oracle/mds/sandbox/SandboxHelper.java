package oracle.mds.sandbox;

import oracle.mds.persistence.PManager;
import oracle.mds.versioning.VersionContext;

/**
 * Sandbox helper.
 */
public final class SandboxHelper
{
  public static SandboxHelper get(PManager mRealPManager)
  {
    throw new UnsupportedOperationException("SandboxHelper.get");
  }

  public VersionContext createVersionContext(SandboxUsage sUsage)
  {
    throw new UnsupportedOperationException("SandboxHelper.createVersionContext");
  }
}
