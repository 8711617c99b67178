package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Builds the SQL of the repository queries of sandboxes and change detection.
 */
public final class QueryBuilder
{
  private QueryBuilder()
  {
  }

  public static QueryBuilder getInstance()
  {
    return INSTANCE;
  }

  /**
   * Full names of the current documents under a package. Binds: the name pattern (LIKE, escape
   * backslash), the path type, the partition.
   */
  public String getSandboxTipDocumentNames()
  {
    // Only rows with no high commit number are taken, i.e. the current version of each document.
    return "SELECT PATH_FULLNAME FROM MDS_PATHS WHERE PATH_FULLNAME LIKE ? ESCAPE '\\' AND " +
      "PATH_TYPE = ? AND PATH_PARTITION_ID = ? AND PATH_HIGH_CN IS NULL ORDER BY PATH_FULLNAME";
  }

  /**
   * Every version of the documents under a package, oldest first. Binds as
   * getSandboxTipDocumentNames. Columns: document id, content id, version, low and high commit
   * number, name, owner id, full name, type, operation, GUID, root element namespace and name,
   * XML encoding and version, version comment.
   */
  public String getDocumentsForMatchingNameSQL(DBPlatform platform)
  {
    return "SELECT PATH_DOCID, PATH_CONTENTID, PATH_VERSION, PATH_LOW_CN, PATH_HIGH_CN, " +
      "PATH_NAME, PATH_OWNER_DOCID, PATH_FULLNAME, PATH_TYPE, PATH_OPERATION, PATH_GUID, " +
      "PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME, PATH_XML_ENCODING, PATH_XML_VERSION, " +
      "PATH_VER_COMMENT FROM MDS_PATHS WHERE PATH_FULLNAME LIKE ? ESCAPE '\\' AND PATH_TYPE = ? " +
      "AND PATH_PARTITION_ID = ? ORDER BY PATH_FULLNAME, PATH_VERSION";
  }

  /**
   * The mainline documents changed between the two commits whose sandbox copies (under
   * sandboxNS, a LIKE pattern ending in "/%") are current. Columns: mainline name and
   * operation, sandbox name and operation. The binds are added to bindVars.
   */
  public String getQueryForConflictingChangesSQL(DBPlatform dBPlatform, String sandboxNS,
                                                 int mPartitionID, long sourceLblCN,
                                                 long targetLblCN, List<BindVar> bindVars)
  {
    StringBuilder sandboxPath = new StringBuilder();
    // Concatenation syntax differs by platform; its ? is the fifth bind.
    dBPlatform.concat(sandboxPath, "?", "ML.PATH_FULLNAME");
    // Binds are added in the order their ? appear in the SQL below; reordering either breaks the
    // query.
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(sandboxNS));
    bindVars.add(BindVar.getLong(sourceLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    // Dropping the trailing "/%" gives the sandbox prefix, e.g. "/sb1/%" gives "/sb1"; a pattern
    // shorter than two characters throws StringIndexOutOfBoundsException.
    bindVars.add(BindVar.getString(sandboxNS.substring(0, sandboxNS.length() - 2)));
    // LOW_CN > source and <= target means changes after the source commit up to and including the
    // target; a sandbox copy matches when its name is prefix plus mainline name, e.g. "/sb1" +
    // "/a.xml".
    return "SELECT ML.PATH_FULLNAME, ML.PATH_OPERATION, SB.PATH_FULLNAME, SB.PATH_OPERATION " +
      "FROM MDS_PATHS SB, MDS_PATHS ML WHERE SB.PATH_PARTITION_ID = ? AND " +
      "SB.PATH_FULLNAME LIKE ? ESCAPE '\\' AND SB.PATH_TYPE = 'DOCUMENT' AND " +
      "SB.PATH_HIGH_CN IS NULL AND ML.PATH_PARTITION_ID = SB.PATH_PARTITION_ID AND " +
      "ML.PATH_TYPE = 'DOCUMENT' AND ML.PATH_LOW_CN > ? AND ML.PATH_LOW_CN <= ? AND " +
      "SB.PATH_FULLNAME = " + sandboxPath;
  }

  public String getChangesBetweenCommitNumberAndTipSQL(DBPlatform dBPlatform)
  {
    throw new UnsupportedOperationException("QueryBuilder.getChangesBetweenCommitNumberAndTipSQL");
  }

  public String getChangesBetweenTxnsSQL(DBPlatform dBPlatform, boolean isValidOperation)
  {
    throw new UnsupportedOperationException("QueryBuilder.getChangesBetweenTxnsSQL");
  }

  private static final QueryBuilder INSTANCE = new QueryBuilder();
}
