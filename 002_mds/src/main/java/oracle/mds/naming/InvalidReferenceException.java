package oracle.mds.naming;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A reference string is not well formed.
 */
public class InvalidReferenceException extends MDSException
{
  public InvalidReferenceException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }

  public InvalidReferenceException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }
}
