/*
 * Supplies the SQL fragments and JDBC calls that differ between databases, so repository code can
 * build its statements without knowing which database it runs on. Subclasses fill in the abstract
 * dialect hooks, while this base builds JDBC call escapes, column widths, feature checks and
 * connection checks from those hooks. A platform is obtained either from a store, which already
 * holds one, or from a live connection, whose database product name picks the subclass. The static
 * connection helpers share a five-second validity timeout.
 */
package oracle.mds.internal.persistence.db.platform;

import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.BaseReposConstants.MDSSqlError;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.ReposAccessCallback;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * The SQL dialect and JDBC specifics of the database a repository runs on.
 */
public abstract class DBPlatform
{
  /**
   * The store must be a DBMetadataStore; a checked I/O failure while fetching its platform is
   * rethrown unchecked, so callers need not declare it.
   */
  public static DBPlatform getImplementation(MetadataStore store)
  {
    try
    {
      return ((DBMetadataStore)store).getDBPlatform();
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  public void setCharacterStream(PreparedStatement pstmt, StringReader reader, int index,
                                 int length)
  {
    try
    {
      // The cast to Reader selects the abstract overload rather than this method, so the call does
      // not recurse into itself.
      setCharacterStream(pstmt, (Reader)reader, index, length);
    }
    catch (SQLException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  public boolean useUnicodeNString(Connection conn) throws SQLException
  {
    return false;
  }

  /**
   * Matches on a prefix of the product name: a name starting with "DB2" gives Ibmdb2DB and one
   * starting with "H2" gives H2DB. Any other product fails with SQLException, and each call builds
   * a new instance.
   */
  public static DBPlatform getImplementation(Connection conn) throws SQLException
  {
    String product = conn.getMetaData().getDatabaseProductName();
    if (product.startsWith("DB2"))
      return new Ibmdb2DB();
    if (product.startsWith("H2"))
      return new H2DB();
    throw new SQLException("No metadata repository platform for the database " + product);
  }

  /**
   * Both overloads do nothing here, so the column types declared through ReturnVar have no effect
   * unless a subclass overrides them.
   */
  public void defineColumnType(PreparedStatement pst, int column, int sqlType) throws SQLException
  {
    // the drivers here take the column types from the query
  }

  public void defineColumnType(PreparedStatement pst, int column, int sqlType, int maxSize)
    throws SQLException
  {
    // the drivers here take the column types from the query
  }

  public Object getFromDualSQL()
  {
    return " FROM DUAL";
  }

  public String getPlatformName()
  {
    return getClass().getSimpleName();
  }

  public abstract void compareCLOB(StringBuilder sb, String op1, String op, String op2);

  public abstract void concat(StringBuilder sb, String op1, String op2);

  public abstract void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq, int length)
    throws SQLException;

  /**
   * SANDBOX_NAME is 700 wide and PATH_FULLNAME takes the subclass's full-name length (800 on H2);
   * every other column, such as COMP_LOCALNAME, falls back to 800.
   */
  public int getColumnWidth(ColumnEnum col)
  {
    switch (col)
    {
      case SANDBOX_NAME:
        return 700;
      case PATH_FULLNAME:
        return getDBFullnameLength();
      default:
        return 800;
    }
  }

  public abstract String getFunctionDECODE(String expr1, String expr2, String expr3, String expr4);

  public abstract String getFunctionINSTR(String expr1, String expr2, int pos, int nth);

  public abstract String getFunctionINSTRForColumns(String expr1, String expr2, String pos);

  public abstract String getQualProcedureName(String packageName, String procedureName);

  public abstract String getFunctionMinutesToTimeStamp();

  public abstract String getFunctionNameLENGTH();

  public abstract String getFunctionSUBSTR(String col, String pos);

  public abstract String getFunctionSUBSTR(String col, String pos, String len);

  public abstract String getFunctionSYSDATE();

  public abstract String getFunctionToNumber(String val);

  public abstract String getFunctionUTCSYSTIMESTAMP();

  public abstract int getDBFullnameLength();

  public abstract String getExcludeOperator();

  public abstract boolean supportsRowVersioning();

  public abstract String getMinReposVersion(DBStoreType storeType);

  public abstract boolean isUnicodeDB(Connection conn) throws SQLException;

  public abstract String getFunctionNameNVL();

  public abstract String getForUncommittedRead();

  public abstract String getForUpdateNoWait();

  public abstract void setExecuteBatch(PreparedStatement ps, int batchSize);

  public abstract void sendBatch(PreparedStatement ps);

  public abstract boolean canRetryFailedOperation(Throwable throwable);

  public abstract boolean canRetryFailedOperation(Throwable throwable, DBStoreType storeType,
                                                  Connection conn, ReposAccessCallback callback);

  public abstract boolean isCriticalDBWriteError(Throwable exception);

  public abstract Xid createXid(int formatId, byte[] globalTranId, byte[] branchQual)
    throws XAException;

  public abstract BaseReposConstants.MDSSqlError getMDSSqlError(SQLException e);

  public abstract String adjustLike(String str);

  public abstract void doImplicitCommit(Connection conn) throws SQLException;

  /**
   * Quotes name2 as a string literal before delegating. For example, ("COL", "/", "1") on H2 gives
   * " LOCATE('/', COL, 1) ".
   */
  public String getFunctionINSTR(String name, String name2, String name3)
  {
    return getFunctionINSTRForColumns(name, "'" + name2 + "'", name3);
  }

  public static boolean isConnectionValid(Connection conn)
  {
    try
    {
      // A null connection, a closed one, or one that fails the driver check within the timeout
      // counts as invalid, and so does a check that itself throws.
      return conn != null && !conn.isClosed() && conn.isValid(VALID_TIMEOUT_SECS);
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  public static void setConnectionInvalid(Connection conn)
  {
    try
    {
      // Closing is the only way this marks a connection invalid; a failure to close is ignored.
      conn.close();
    }
    catch (SQLException e)
    {
      // the connection is unusable either way
    }
  }

  /**
   * numBindVars includes the result placeholder, so only the remaining ones go inside the
   * parentheses. For example, ("P", "F", 3) on H2 gives "{? = call P.F(?, ?)}", and a count of 1
   * gives "{? = call P.F()}".
   */
  public String getFunctionCallSQL(String packageName, String funcName, int numBindVars)
  {
    // the first bind variable receives the result
    return "{? = call " + getQualProcedureName(packageName, funcName) +
      placeholders(numBindVars - 1) + "}";
  }

  /**
   * The version string is ignored, so the answer is the same for every repository.
   * ASYNC_AUTO_PURGE and DEPLOY_MGMT are always false.
   */
  public boolean hasFeature(ReposFeature reposFeature, String reposVersion)
  {
    // the repository built by the shipped DDL has the large attribute table, label times and
    // sandbox metadata; purge and deployment management run in the middle tier
    return reposFeature == ReposFeature.LARGE_ATTR_TABLE ||
      reposFeature == ReposFeature.LABEL_TIME_COL || reposFeature == ReposFeature.SB_METADATA;
  }

  public boolean hasFeature(ReposFeature reposFeature, Object obj)
  {
    // The object must be a String or null, otherwise the cast throws ClassCastException.
    return hasFeature(reposFeature, (String)obj);
  }

  /**
   * The name is used exactly as given; for example, ("P.PROC", 0) gives "{call P.PROC()}".
   */
  public String getProcedureCallSQL(String qualProcedureName, int countPlaceholders)
  {
    return "{call " + qualProcedureName + placeholders(countPlaceholders) + "}";
  }

  public String getProcedureCallSQL(String packageName, String procedureName, int countPlaceholders)
  {
    return getProcedureCallSQL(getQualProcedureName(packageName, procedureName), countPlaceholders);
  }

  /**
   * Builds a comma-separated list of question marks in parentheses; for example, 2 gives "(?, ?)",
   * and 0 or a negative count gives "()".
   */
  private static String placeholders(int count)
  {
    StringBuilder sb = new StringBuilder("(");
    for (int i = 0; i < count; i++)
      sb.append(i == 0 ? "?" : ", ?");
    return sb.append(")").toString();
  }

  /**
   * Seconds passed to Connection.isValid.
   */
  private static final int VALID_TIMEOUT_SECS = 5;

  /**
   * Values of column enum.
   */
  public enum ColumnEnum
  {
    SANDBOX_NAME, PATH_FULLNAME, COMP_LOCALNAME;
  }

  /**
   * Values of repos feature.
   */
  public enum ReposFeature
  {
    LARGE_ATTR_TABLE, ASYNC_AUTO_PURGE, DEPLOY_MGMT, LABEL_TIME_COL, SB_METADATA;
  }
}
