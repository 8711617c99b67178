/*
 * Holds a transaction branch identifier as an Xid. Both byte arrays are copied when it is built
 * and again when they are read, so no outside array can change the stored id; a null array throws
 * on cloning.
 */
package oracle.mds.internal.persistence.db.platform;

import javax.transaction.xa.Xid;

/**
 * Identifier of a distributed transaction branch, as the database platforms build it.
 */
public class DBXid implements Xid
{
  public DBXid(int formatId, byte[] globalTranId, byte[] branchQual)
  {
    mFormatId = formatId;
    mGlobalTranId = globalTranId.clone();
    mBranchQual = branchQual.clone();
  }

  public int getFormatId()
  {
    return mFormatId;
  }

  public byte[] getGlobalTransactionId()
  {
    return mGlobalTranId.clone();
  }

  public byte[] getBranchQualifier()
  {
    return mBranchQual.clone();
  }

  private final int mFormatId;
  private final byte[] mGlobalTranId;
  private final byte[] mBranchQual;
}
