package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * A reference names a resource of the wrong kind.
 */
public class InvalidReferenceTypeException extends ReferenceException
{
  public InvalidReferenceTypeException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
