package oracle.mds.sandbox;

import oracle.mds.sandbox.SandboxInfo.SANDBOX_STATE;

/**
 * Sandbox info.
 */
public interface SandboxInfo
{
  String getName();

  boolean isActiveSandbox();

  SandboxInfo.SANDBOX_STATE getState();

  /**
   * Values of sandbox_state.
   */
  public enum SANDBOX_STATE
  {
    APPLIED, ACTIVE, APPLIED_WITH_UNDO;
  }
}
