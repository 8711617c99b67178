package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * More than one label matches where one is expected.
 */
public class MultipleLabelsException extends MDSException
{
  /**
   * The key and arguments go unchanged to MDSException to form the message.
   */
  public MultipleLabelsException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
