package oracle.mds.transfer;

import oracle.mds.core.MOReference;
import oracle.mds.naming.DocumentName;

/**
 * Transfer unit.
 */
public class TransferUnit
{
  public MOReference getMOReference()
  {
    throw new UnsupportedOperationException("TransferUnit.getMOReference");
  }

  public DocumentName getDocumentName()
  {
    throw new UnsupportedOperationException("TransferUnit.getDocumentName");
  }
}
