package oracle.mds.exception;

/**
 * The requested update is not supported on this object.
 */
public class UnsupportedUpdateException extends MDSException
{
  /**
   * Subclasses such as MultipleStoresException supply a fixed key and its arguments.
   */
  public UnsupportedUpdateException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
