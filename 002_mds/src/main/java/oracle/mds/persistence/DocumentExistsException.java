package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;

/**
 * A document of that name exists already in the store.
 */
public class DocumentExistsException extends MDSIOException
{
  /**
   * The document name is the only argument of the message.
   */
  public DocumentExistsException(MDSExceptionKey errorMsgKey, DocumentName docName)
  {
    super(errorMsgKey, docName);
  }
}
