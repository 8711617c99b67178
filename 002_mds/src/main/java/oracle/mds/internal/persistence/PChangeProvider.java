package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;

/**
 * Reads the changes that a store committed since a known point.
 */
public abstract class PChangeProvider
{
  /**
   * The changes the store committed since the provider's known point, read through the given
   * connection.
   */
  public abstract List<PChange> getChanges(MetadataStoreConnection msConnection) throws MDSIOException;

  public abstract List<PChange> getChangesExcludingCurrent(MetadataStoreConnection msConnection) throws MDSIOException;
}
