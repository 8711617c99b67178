package oracle.mds.internal.persistence.db.xdb;

import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * A database store whose repository keeps documents in the database's XML storage.
 */
public class XDBMetadataStore extends DBMetadataStore
{
  public XDBMetadataStore(String user, String password, String jdbcUrl, String partitionName)
  {
    // All arguments are passed to DBMetadataStore unchanged.
    super(user, password, jdbcUrl, partitionName);
  }
}
