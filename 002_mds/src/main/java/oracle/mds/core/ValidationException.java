package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;

/**
 * A metadata object failed validation. The message names the object and, when known, the
 * element.
 */
public class ValidationException extends MDSException
{
  public ValidationException(Throwable cause, MDSExceptionKey errorMsgKey, Object[] args,
                             MOName moName, LocalReference localRef)
  {
    // Without args, the message arguments are the object name and the local reference, which may
    // be null.
    super(cause, errorMsgKey, args == null ? new Object[] { moName, localRef } : args);
  }
}
