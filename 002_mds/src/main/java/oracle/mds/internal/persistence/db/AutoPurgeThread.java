package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.PManagerVersionSupportImpl;

/**
 * Auto purge thread.
 */
public class AutoPurgeThread extends Thread
{
  public AutoPurgeThread(PManagerVersionSupportImpl pManagerVersionSupportImpl)
  {
    throw new UnsupportedOperationException("AutoPurgeThread(PManagerVersionSupportImpl)");
  }
}
