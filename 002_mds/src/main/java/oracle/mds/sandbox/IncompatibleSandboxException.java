package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A sandbox does not fit the operation asked of it.
 */
public class IncompatibleSandboxException extends MDSException
{
  public IncompatibleSandboxException(MDSExceptionKey errorMsgKey, Object... args)
  {
    // The key selects the message, and args are passed along with it.
    super(errorMsgKey, args);
  }
}
