package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A label of that name exists already.
 */
public class LabelExistsException extends MDSException
{
  /**
   * The key and arguments go unchanged to MDSException to form the message.
   */
  public LabelExistsException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
