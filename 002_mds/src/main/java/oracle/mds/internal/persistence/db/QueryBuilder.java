package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Builds the SQL of the repository queries.
 */
public final class QueryBuilder
{
  public static QueryBuilder getInstance()
  {
    throw new UnsupportedOperationException("QueryBuilder.getInstance");
  }

  public String getSandboxTipDocumentNames()
  {
    throw new UnsupportedOperationException("QueryBuilder.getSandboxTipDocumentNames");
  }

  public String getDocumentsForMatchingNameSQL(DBPlatform platform)
  {
    throw new UnsupportedOperationException("QueryBuilder.getDocumentsForMatchingNameSQL");
  }

  public String getQueryForConflictingChangesSQL(DBPlatform dBPlatform, String sandboxNS,
                                                 int mPartitionID, long sourceLblCN,
                                                 long targetLblCN, List<BindVar> bindVars)
  {
    throw new UnsupportedOperationException("QueryBuilder.getQueryForConflictingChangesSQL");
  }

  public String getChangesBetweenCommitNumberAndTipSQL(DBPlatform dBPlatform)
  {
    throw new UnsupportedOperationException("QueryBuilder.getChangesBetweenCommitNumberAndTipSQL");
  }

  public String getChangesBetweenTxnsSQL(DBPlatform dBPlatform, boolean isValidOperation)
  {
    throw new UnsupportedOperationException("QueryBuilder.getChangesBetweenTxnsSQL");
  }
}
