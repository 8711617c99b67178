/*
 * Base of the naming failures; it carries a message key and the arguments that fill in its
 * message.
 */
package oracle.mds.naming;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A reference cannot be resolved.
 */
public class ReferenceException extends MDSException
{
  public ReferenceException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
