package oracle.mds.internal.persistence.db;

import oracle.mds.persistence.MetadataStoreCommunicator;

/**
 * Dbmetadata store communicator.
 */
public class DBMetadataStoreCommunicator extends MetadataStoreCommunicator
{
  public long getLatestCommitNumber()
  {
    throw new UnsupportedOperationException("DBMetadataStoreCommunicator.getLatestCommitNumber");
  }
}
