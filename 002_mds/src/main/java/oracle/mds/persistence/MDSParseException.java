package oracle.mds.persistence;

/**
 * The content of a document cannot be parsed.
 */
public class MDSParseException extends MDSIOException
{
  public MDSParseException(Throwable cause)
  {
    super(cause);
  }
}
