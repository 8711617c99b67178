package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;

/**
 * A document does not exist in the store.
 */
public class DocumentNotFoundException extends MDSIOException
{
  /**
   * The document name is the only argument of the message.
   */
  public DocumentNotFoundException(MDSExceptionKey errorMsgKey, DocumentName docName)
  {
    super(errorMsgKey, docName);
  }
}
