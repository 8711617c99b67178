package oracle.mds.internal.persistence.db;

import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PurgeResult;

/**
 * Version operations of a database store connection.
 */
public abstract class BaseDBMSCVersionSupport extends MSConnectionVersionSupport
{
  public void promoteLabel(String labelToPromote)
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.promoteLabel");
  }

  public void promoteLabel(String labelToPromote, String labelToCreateAfterPromote)
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.promoteLabel");
  }

  public PurgeResult purgeMetadata(int secondsToLive)
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.purgeMetadata");
  }

  public int getTotalNumberOfVersions()
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.getTotalNumberOfVersions");
  }
}
