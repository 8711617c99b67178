package oracle.mds.internal.persistence.db;

/**
 * A deployment lineage of a database store.
 */
public class DBDeployLineageImpl
{
  public Long getLineageId()
  {
    throw new UnsupportedOperationException("DBDeployLineageImpl.getLineageId");
  }
}
