package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A metadata object of that name exists already.
 */
public class MetadataExistsException extends MDSException
{
  public MetadataExistsException(MDSExceptionKey errorMsgKey, Object... args)
  {
    // The message is the key followed by the given arguments.
    super(errorMsgKey, args);
  }
}
