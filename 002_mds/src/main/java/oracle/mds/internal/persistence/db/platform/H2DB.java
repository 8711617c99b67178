/*
 * Fills in every abstract hook of DBPlatform for H2 with fixed SQL text. It also maps SQL states
 * to store error kinds, makes the batching hooks do nothing, and never allows a failed operation
 * to be retried.
 */
package oracle.mds.internal.persistence.db.platform;

import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.ReposAccessCallback;

/**
 * The H2 database (in Oracle mode) as the platform of a repository: standard SQL functions, no
 * dual table needed, procedures as schema-qualified Java aliases.
 */
class H2DB extends DBPlatform
{
  @Override
  public void compareCLOB(StringBuilder sb, String op1, String op, String op2)
  {
    sb.append(op1).append(' ').append(op).append(' ').append(op2);
  }

  @Override
  public void concat(StringBuilder sb, String op1, String op2)
  {
    sb.append(op1).append(" || ").append(op2);
  }

  @Override
  public void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq, int length)
    throws SQLException
  {
    ps.setCharacterStream(nSeq, reader, length);
  }

  @Override
  public Object getFromDualSQL()
  {
    // Empty, so a constant query is written as SELECT with no FROM clause.
    return "";
  }

  @Override
  public String getFunctionDECODE(String expr1, String expr2, String expr3, String expr4)
  {
    return " (CASE " + expr1 + " WHEN " + expr2 + " THEN " + expr3 + " ELSE " + expr4 + " END) ";
  }

  /**
   * Position of the nth occurrence of the literal expr2 in expr1, searching from pos.
   */
  @Override
  public String getFunctionINSTR(String expr1, String expr2, int pos, int nth)
  {
    // A start position below 1 is raised to 1, and an nth below 1 is treated as 1. Each pass wraps
    // the previous LOCATE so that the next search starts one past the last match. For example, nth
    // 2 and pos 1 give " LOCATE('/', C,  LOCATE('/', C, 1)  + 1) ". If any occurrence is missing,
    // LOCATE returns 0, so the next search starts again at 1.
    String from = Integer.toString(Math.max(pos, 1));
    String locate = null;
    for (int i = 0; i < Math.max(nth, 1); i++)
    {
      locate = " LOCATE('" + expr2 + "', " + expr1 + ", " + from + ") ";
      from = locate + " + 1";
    }
    return locate;
  }

  @Override
  public String getFunctionINSTRForColumns(String expr1, String expr2, String pos)
  {
    return " LOCATE(" + expr2 + ", " + expr1 + ", " + pos + ") ";
  }

  @Override
  public String getQualProcedureName(String packageName, String procedureName)
  {
    return packageName + "." + procedureName;
  }

  @Override
  public String getFunctionMinutesToTimeStamp()
  {
    // The bound value is a count of minutes, divided by the 1440 minutes in a day to give the day
    // fraction that date arithmetic adds.
    return " (? / 1440) ";
  }

  @Override
  public String getFunctionNameLENGTH()
  {
    return "LENGTH";
  }

  @Override
  public String getFunctionSUBSTR(String col, String pos)
  {
    return " SUBSTR(" + col + "," + pos + ") ";
  }

  @Override
  public String getFunctionSUBSTR(String col, String pos, String len)
  {
    return " SUBSTR(" + col + "," + pos + "," + len + ") ";
  }

  @Override
  public String getFunctionSYSDATE()
  {
    return " LOCALTIMESTAMP ";
  }

  @Override
  public String getFunctionToNumber(String val)
  {
    return " CAST(" + val + " AS NUMBER) ";
  }

  @Override
  public String getFunctionUTCSYSTIMESTAMP()
  {
    // Converts the current time to UTC and casts it to a plain TIMESTAMP, which drops the zone
    // offset.
    return " CAST(CURRENT_TIMESTAMP AT TIME ZONE 'UTC' AS TIMESTAMP) ";
  }

  @Override
  public int getDBFullnameLength()
  {
    return 800;
  }

  @Override
  public String getExcludeOperator()
  {
    return " EXCEPT ";
  }

  @Override
  public boolean supportsRowVersioning()
  {
    return false;
  }

  @Override
  public String getMinReposVersion(DBStoreType storeType)
  {
    // The same minimum version is returned for every store type.
    return "1.0";
  }

  @Override
  public String getPlatformName()
  {
    return "H2";
  }

  @Override
  public boolean isUnicodeDB(Connection conn)
  {
    return true;
  }

  @Override
  public String getFunctionNameNVL()
  {
    return "NVL";
  }

  @Override
  public String getForUncommittedRead()
  {
    return "";
  }

  @Override
  public String getForUpdateNoWait()
  {
    return " FOR UPDATE NOWAIT";
  }

  /**
   * No driver-level batching: JDBCBatchHelper's own addBatch and executeBatch calls do all the
   * grouping.
   */
  @Override
  public void setExecuteBatch(PreparedStatement ps, int batchSize)
  {
  }

  @Override
  public void sendBatch(PreparedStatement ps)
  {
  }

  /**
   * Both overloads return false, so a failed operation on H2 is never rerun on a new connection.
   */
  @Override
  public boolean canRetryFailedOperation(Throwable throwable)
  {
    return false;
  }

  @Override
  public boolean canRetryFailedOperation(Throwable throwable, DBStoreType storeType,
                                         Connection conn, ReposAccessCallback callback)
  {
    return false;
  }

  @Override
  public boolean isCriticalDBWriteError(Throwable exception)
  {
    return false;
  }

  @Override
  public Xid createXid(int formatId, byte[] globalTranId, byte[] branchQual)
    throws XAException
  {
    // DBXid copies both arrays, so the caller may reuse its own afterwards.
    return new DBXid(formatId, globalTranId, branchQual);
  }

  /**
   * Errors by SQL state: a duplicate key is a name conflict, a lock timeout a busy resource.
   */
  @Override
  public BaseReposConstants.MDSSqlError getMDSSqlError(SQLException e)
  {
    // A missing SQL state is treated as empty and so maps to SQLERR_GENERIC. Beyond the duplicate
    // key and lock states, 22001 (value too long for a column) maps to a width error and 23502
    // (null in a NOT NULL column) to a null-value error.
    String state = e.getSQLState() == null ? "" : e.getSQLState();
    if (state.equals("23505"))
      return BaseReposConstants.MDSSqlError.SQLERR_DOCUMENT_NAME_CONFLICT;
    if (state.equals("HYT00") || state.equals("90131"))
      return BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_BUSY;
    if (state.equals("22001"))
      return BaseReposConstants.MDSSqlError.SQLERR_COLUMN_WIDTH_EXCEED;
    if (state.equals("23502"))
      return BaseReposConstants.MDSSqlError.SQLERR_NULL_VALUE_INSERTED;
    return BaseReposConstants.MDSSqlError.SQLERR_GENERIC;
  }

  @Override
  public String adjustLike(String str)
  {
    // Patterns pass through unchanged, so callers' LIKE patterns and escapes reach H2 as written.
    return str;
  }

  /**
   * H2 commits data definition itself.
   */
  @Override
  public void doImplicitCommit(Connection conn)
  {
  }
}
