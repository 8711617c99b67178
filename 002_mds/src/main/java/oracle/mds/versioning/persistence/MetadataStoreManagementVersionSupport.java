package oracle.mds.versioning.persistence;

import oracle.mds.persistence.MDSIOException;

/**
 * Metadata store management version support.
 */
public interface MetadataStoreManagementVersionSupport
{
  void purgeMetadata(int secondsToLive) throws MDSIOException;
}
