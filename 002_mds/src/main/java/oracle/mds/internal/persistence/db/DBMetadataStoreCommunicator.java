package oracle.mds.internal.persistence.db;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreCommunicator;

/**
 * The communicator of a database store, which also knows the store's latest commit.
 */
public class DBMetadataStoreCommunicator extends MetadataStoreCommunicator
{
  /**
   * The number of the latest commit in the repository partition.
   */
  public long getLatestCommitNumber() throws MDSIOException
  {
    throw new UnsupportedOperationException("DBMetadataStoreCommunicator.getLatestCommitNumber");
  }
}
