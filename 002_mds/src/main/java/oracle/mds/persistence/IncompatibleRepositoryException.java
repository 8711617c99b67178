package oracle.mds.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * The repository version does not fit this library.
 */
public class IncompatibleRepositoryException extends MDSException
{
  /**
   * Passes the key and its arguments on unchanged to the base exception.
   */
  public IncompatibleRepositoryException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
