package oracle.mds.exception;

/**
 * A name lies in no namespace of the configuration.
 */
public class InvalidNamespaceException extends MDSException
{
  public InvalidNamespaceException(MDSExceptionKey errorMsgKey, Object... args)
  {
    // The message is the key followed by the arguments.
    super(errorMsgKey, args);
  }
}
