/*
 * Unchecked counterpart of MDSException that keeps its error message key and builds its text the
 * same way.
 */
package oracle.mds.exception;

/**
 * Unchecked exception of the metadata services, with the key of its error message.
 */
public class MDSRuntimeException extends RuntimeException
{
  public MDSRuntimeException(MDSExceptionKey errorMsgKey, Object... args)
  {
    this(null, errorMsgKey, args);
  }

  public MDSRuntimeException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    // With no key the message is the cause's toString, or null when there is no cause.
    super(MDSException.formatMessage(errorMsgKey, args, cause), cause);
    mErrorMsgKey = errorMsgKey;
  }

  public MDSRuntimeException(String message)
  {
    super(message);
    // A plain message carries no key.
    mErrorMsgKey = null;
  }

  public MDSRuntimeException(Throwable cause)
  {
    this(cause, null, (Object[])null);
  }

  public MDSExceptionKey getErrorMsgKey()
  {
    return mErrorMsgKey;
  }

  private final MDSExceptionKey mErrorMsgKey;
}
