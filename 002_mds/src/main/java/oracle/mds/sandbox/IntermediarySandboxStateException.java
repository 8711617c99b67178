package oracle.mds.sandbox;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.persistence.MDSIOException;

/**
 * A sandbox is in the middle of an apply or undo and cannot be used.
 */
public class IntermediarySandboxStateException extends MDSIOException
{
  public IntermediarySandboxStateException(String sandboxName)
  {
    // The first argument is passed as null. The sandbox name is the only message argument.
    super(null, MDSExceptionKey.SANDBOX_INTERMEDIARY_STATE, sandboxName);
  }
}
