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
import oracle.mds.persistence.MetadataStore;

/**
 * The SQL dialect and JDBC specifics of the database a repository runs on.
 */
public abstract class DBPlatform
{
  public static DBPlatform getImplementation(MetadataStore store)
  {
    throw new UnsupportedOperationException("DBPlatform.getImplementation");
  }

  public void setCharacterStream(PreparedStatement pstmt, StringReader reader, int index,
                                 int length)
  {
    throw new UnsupportedOperationException("DBPlatform.setCharacterStream");
  }

  public boolean useUnicodeNString(Connection conn) throws SQLException
  {
    throw new UnsupportedOperationException("DBPlatform.useUnicodeNString");
  }

  public static DBPlatform getImplementation(Connection conn) throws SQLException
  {
    throw new UnsupportedOperationException("DBPlatform.getImplementation");
  }

  public void defineColumnType(PreparedStatement pst, int column, int sqlType) throws SQLException
  {
    throw new UnsupportedOperationException("DBPlatform.defineColumnType");
  }

  public void defineColumnType(PreparedStatement pst, int column, int sqlType, int maxSize)
    throws SQLException
  {
    throw new UnsupportedOperationException("DBPlatform.defineColumnType");
  }

  public Object getFromDualSQL()
  {
    throw new UnsupportedOperationException("DBPlatform.getFromDualSQL");
  }

  public String getPlatformName()
  {
    throw new UnsupportedOperationException("DBPlatform.getPlatformName");
  }

  public abstract void compareCLOB(StringBuilder sb, String op1, String op, String op2);

  public abstract void concat(StringBuilder sb, String op1, String op2);

  public abstract void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq, int length)
    throws SQLException;

  public int getColumnWidth(ColumnEnum col)
  {
    throw new UnsupportedOperationException("DBPlatform.getColumnWidth");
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

  public String getFunctionINSTR(String name, String name2, String name3)
  {
    throw new UnsupportedOperationException("DBPlatform.getFunctionINSTR");
  }

  public static boolean isConnectionValid(Connection conn)
  {
    throw new UnsupportedOperationException("DBPlatform.isConnectionValid");
  }

  public static void setConnectionInvalid(Connection conn)
  {
    throw new UnsupportedOperationException("DBPlatform.setConnectionInvalid");
  }

  public String getFunctionCallSQL(String packageName, String funcName, int numBindVars)
  {
    throw new UnsupportedOperationException("DBPlatform.getFunctionCallSQL");
  }

  public boolean hasFeature(ReposFeature reposFeature, String reposVersion)
  {
    throw new UnsupportedOperationException("DBPlatform.hasFeature");
  }

  public boolean hasFeature(ReposFeature reposFeature, Object obj)
  {
    throw new UnsupportedOperationException("DBPlatform.hasFeature");
  }

  public String getProcedureCallSQL(String qualProcedureName, int countPlaceholders)
  {
    throw new UnsupportedOperationException("DBPlatform.getProcedureCallSQL");
  }

  public String getProcedureCallSQL(String packageName, String procedureName, int countPlaceholders)
  {
    throw new UnsupportedOperationException("DBPlatform.getProcedureCallSQL");
  }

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
