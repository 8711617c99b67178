package oracle.mds.sandbox;

import oracle.mds.persistence.PManager;
import oracle.mds.versioning.VersionContext;

/**
 * Helpers of sandboxes for sessions.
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
