package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;

/**
 * The content of a document cannot be parsed.
 */
public class MDSParseException extends MDSIOException
{
  public MDSParseException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }

  public MDSParseException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }

  public MDSParseException(Throwable cause)
  {
    super(cause);
  }
}
