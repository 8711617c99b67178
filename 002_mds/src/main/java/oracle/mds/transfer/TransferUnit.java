package oracle.mds.transfer;

import oracle.mds.core.MOReference;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;

/**
 * One document to transfer, with the reference of its metadata object when it is one.
 */
public class TransferUnit
{
  public TransferUnit(DocumentName docName)
  {
    mDocName = docName;
    // Only an MOName gets a reference; any other document name leaves it null.
    mMORef = (docName instanceof MOName) ? MOReference.create((MOName)docName) : null;
  }

  public DocumentName getDocumentName()
  {
    return mDocName;
  }

  /**
   * The reference of the metadata object, or null for a document that is none.
   */
  public MOReference getMOReference()
  {
    return mMORef;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality and hash go by document name alone, and the reference follows from the name, so two
    // units for one document are equal.
    return obj instanceof TransferUnit && mDocName.equals(((TransferUnit)obj).mDocName);
  }

  @Override
  public int hashCode()
  {
    return mDocName.hashCode();
  }

  @Override
  public String toString()
  {
    return mDocName.getAbsoluteName();
  }

  private final DocumentName mDocName;
  private final MOReference mMORef;
}
