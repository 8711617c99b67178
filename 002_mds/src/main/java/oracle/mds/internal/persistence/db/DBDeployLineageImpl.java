package oracle.mds.internal.persistence.db;

/**
 * Dbdeploy lineage impl.
 */
public class DBDeployLineageImpl
{
  public Long getLineageId()
  {
    throw new UnsupportedOperationException("DBDeployLineageImpl.getLineageId");
  }
}
