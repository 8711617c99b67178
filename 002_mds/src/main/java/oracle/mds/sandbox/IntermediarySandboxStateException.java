package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A sandbox is in the middle of an apply or undo and cannot be used.
 */
public class IntermediarySandboxStateException extends MDSException
{
  public IntermediarySandboxStateException(String sandboxName)
  {
    super(MDSExceptionKey.SANDBOX_INTERMEDIARY_STATE, sandboxName);
  }
}
