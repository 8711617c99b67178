package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.PManagerVersionSupportImpl;

/**
 * Purges old document versions of a database store.
 */
public class AutoPurgeThread extends Thread
{
  public AutoPurgeThread(PManagerVersionSupportImpl pManagerVersionSupportImpl)
  {
    throw new UnsupportedOperationException("AutoPurgeThread(PManagerVersionSupportImpl)");
  }
}
