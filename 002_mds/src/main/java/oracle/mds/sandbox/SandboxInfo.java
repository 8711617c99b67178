package oracle.mds.sandbox;

import oracle.mds.sandbox.SandboxInfo.SANDBOX_STATE;

/**
 * Name and state of a sandbox.
 */
public interface SandboxInfo
{
  String getName();

  boolean isActiveSandbox();

  /**
   * Only the three values below; none of them marks an apply or undo in progress.
   */
  SandboxInfo.SANDBOX_STATE getState();

  /**
   * Values of sandbox_state.
   */
  public enum SANDBOX_STATE
  {
    APPLIED, ACTIVE, APPLIED_WITH_UNDO;
  }
}
