package oracle.mds.sandbox.persistence;

import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChange.PChangeType;

/**
 * A change to a sandbox that a store signals: created, applied, destroyed.
 */
public interface SandboxPChange extends PChange
{
  String getSandboxName();

  /**
   * The general PChange type; getSandboxChangeType gives the sandbox-specific kind.
   */
  PChange.PChangeType getChangeType();

  SandboxChangeType getSandboxChangeType();

  /**
   * Values of sandbox change type.
   */
  public enum SandboxChangeType
  {
    APPLY_TO_MAINLINE, DESTROY;
  }
}
