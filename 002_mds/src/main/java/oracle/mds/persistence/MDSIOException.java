package oracle.mds.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * Failure to read from or write to a metadata store.
 */
public class MDSIOException extends MDSException
{
  public MDSIOException(MDSExceptionKey errorMsgKey, ResourceName resName)
  {
    super(errorMsgKey, resName);
  }

  public MDSIOException(MDSExceptionKey errorMsgKey, ResourceName resName, String detail)
  {
    super(errorMsgKey, resName, detail);
  }

  public MDSIOException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }

  public MDSIOException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Whether the failure came from a lost connection to the store; a plain store has none.
   */
  public boolean connectionFailed()
  {
    // Asks the cause recursively. The walk ends with false at the first cause that is not an
    // MDSIOException, so only an overriding subclass can make it true.
    return getCause() instanceof MDSIOException && ((MDSIOException)getCause()).connectionFailed();
  }

  /**
   * Same walk down the cause chain as connectionFailed.
   */
  public boolean retryConnectionEnabled()
  {
    return getCause() instanceof MDSIOException &&
           ((MDSIOException)getCause()).retryConnectionEnabled();
  }

  public boolean retryAttempted()
  {
    return mRetryAttempted;
  }

  /**
   * The flag only ever goes from false to true.
   */
  public void setRetryAttempted()
  {
    mRetryAttempted = true;
  }

  private boolean mRetryAttempted;
}
