package oracle.mds.versioning.persistence;

import oracle.mds.persistence.MDSIOException;

/**
 * Version management of a store: purge, promote labels, count versions.
 */
public interface MetadataStoreManagementVersionSupport
{
  /**
   * The time to live is in seconds here, while getLabels takes minutes.
   */
  void purgeMetadata(int secondsToLive) throws MDSIOException;
}
