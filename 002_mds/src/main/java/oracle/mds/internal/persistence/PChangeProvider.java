package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;

/**
 * Pchange provider.
 */
public abstract class PChangeProvider
{
  public abstract List<PChange> getChanges(MetadataStoreConnection msConnection) throws MDSIOException;

  public abstract List<PChange> getChangesExcludingCurrent(MetadataStoreConnection msConnection) throws MDSIOException;
}
