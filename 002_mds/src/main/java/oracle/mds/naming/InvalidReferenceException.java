package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * A reference string is not well formed.
 */
public class InvalidReferenceException extends ReferenceException
{
  public InvalidReferenceException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
