package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * A reference names a resource of the wrong kind.
 */
public class InvalidReferenceTypeException extends InvalidReferenceException
{
  public InvalidReferenceTypeException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }

  public InvalidReferenceTypeException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }
}
