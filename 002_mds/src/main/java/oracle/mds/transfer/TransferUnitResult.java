package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.naming.DocumentName;

/**
 * What a transfer did with the documents of one transfer unit.
 */
public class TransferUnitResult
{
  /**
   * Package-private, so only the transfer package creates results and fills the two lists.
   */
  TransferUnitResult(TransferUnit transferUnit)
  {
    mTransferUnit = transferUnit;
  }

  /**
   * The documents that were transferred.
   */
  public List<DocumentName> getSucceededList()
  {
    return mSucceeded;
  }

  /**
   * The documents that were left out, because the source has no such document (or, for a
   * delete, the target).
   */
  public List<DocumentName> getExcludedList()
  {
    return mExcluded;
  }

  @Override
  public String toString()
  {
    return mTransferUnit + ": succeeded " + mSucceeded + ", excluded " + mExcluded;
  }

  /**
   * Package-visible and mutable so the transfer can add to them; the getters hand out these same
   * lists, not copies.
   */
  final List<DocumentName> mSucceeded = new ArrayList<DocumentName>();
  final List<DocumentName> mExcluded = new ArrayList<DocumentName>();
  private final TransferUnit mTransferUnit;
}
