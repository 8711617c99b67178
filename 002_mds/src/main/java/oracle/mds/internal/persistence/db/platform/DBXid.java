package oracle.mds.internal.persistence.db.platform;

import javax.transaction.xa.Xid;

/**
 * Dbxid.
 */
public class DBXid implements Xid
{
  public DBXid(int formatId, byte[] globalTranId, byte[] branchQual)
  {
    throw new UnsupportedOperationException("DBXid(int, byte[], byte[])");
  }
}
