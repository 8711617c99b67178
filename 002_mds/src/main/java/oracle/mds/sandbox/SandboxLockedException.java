package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A sandbox is locked by another operation.
 */
public class SandboxLockedException extends MDSException
{
  public SandboxLockedException(String sandboxName)
  {
    // Takes only the sandbox name; the operation holding the lock is not reported.
    super(MDSExceptionKey.SANDBOX_LOCKED, sandboxName);
  }
}
