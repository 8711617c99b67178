package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A metadata object failed validation.
 */
public class ValidationException extends MDSException
{
  public ValidationException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }

  public ValidationException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }
}
