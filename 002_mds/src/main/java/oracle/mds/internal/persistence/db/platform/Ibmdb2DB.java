/*
 * Supplies the IBM DB2 form of the MDS database platform. Most methods return SQL text fragments
 * that callers splice into larger statements, such as CASE in place of DECODE, LOCATE in place of
 * INSTR, FETCH FIRST row limits, WITH UR reads, and procedure names that are simply prefixed with
 * mds_. Other methods run statements directly on a caller-supplied Connection: reading the
 * database codepage, setting the lock timeout, streaming a BLOB into MDS_STREAMED_DOCS, reading
 * chunked XML from a session table, or calling a procedure in batches. Errors are classified by
 * following the SQLException chain to its last element and matching that SQL state against states
 * starting with 901 and a few DB2 states. Several hooks do nothing or return fixed values, such as
 * batching, retry and row versioning.
 */
package oracle.mds.internal.persistence.db.platform;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.ReposAccessCallback;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.ConnectionCallback;
import oracle.mds.internal.persistence.db.fcf.FailoverUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.SimpleCSCallback;
import oracle.mds.internal.version.VersionUtils;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.stores.db.DBMetadataStore;

class Ibmdb2DB extends DBPlatform
{
  /**
   * Pairs of a comparison operator and the suffix of the matching mds_ CLOB comparison function:
   * even indexes hold operators and odd indexes hold function names, so compareCLOB steps through
   * the array by two.
   */
  private static final String[] COMPARE_CLOB_MAP =
  new String[] { "=", "clobEQ", "<", "clobLT", ">", "clobGT", "<>", "clobNE", "<=",
                 "clobLE", ">=", "clobGE" };

  /**
   * SQL states beginning with these digits are treated as MDS-raised errors and parsed into the
   * numeric codes below.
   */
  private static final String  MDS_SQL_STATE_PREFIX = "901";
  /**
   * Each MDS error code is this base plus a fixed offset, and the whole SQL state is parsed as a
   * number, so state 90103 matches ERROR_CONFLICTING_CHANGE.
   */
  private static final int ERROR_BASE = 90100;
  private static final int ERROR_DOCUMENT_NAME_CONFLICT = ERROR_BASE + 0;
  private static final int ERROR_PACKAGE_NAME_CONFLICT  = ERROR_BASE + 1;
  private static final int ERROR_CORRUPT_SEQUENCE       = ERROR_BASE + 2;
  private static final int ERROR_CONFLICTING_CHANGE     = ERROR_BASE + 3;
  private static final int ERROR_RESOURCE_BUSY          = ERROR_BASE + 4;
  private static final int ERROR_GUID_CONFLICT          = ERROR_BASE + 5;
  private static final int ERROR_RESOURCE_NOT_EXIST     = ERROR_BASE + 6;
  private static final int ERROR_LINEAGE_ALREADY_EXISTS = ERROR_BASE + 7;

  /**
   * DB2 SQL states that getMDSSqlError maps to specific MDS errors; both busy states map to the
   * same resource-busy error.
   */
  private static final String DB2_COLUMN_WIDTH_EXCEEDED = "22001";

  private static final String DB2_RESOURCE_BUSY1 = "40001";

  private static final String DB2_RESOURCE_BUSY2 = "57033";
  
  private static final String DB2_NULL_VALUE_INSERTED = "23502";

  // Maximum VARCHAR length used for DB2.
  private static final int MAX_VARCHAR_SIZE = 4000;

  /**
   * Minimum repository version returned for shredded stores; the same string appears as a literal
   * in hasFeature.
   */
  private static final String MIN_SHREDDED_REPOS_VERSION = "11.1.1.56.48";
  
  @Override
  public void compareCLOB(StringBuilder sb, String op1, String op,
                          String op2)
  {
    // Looks up op in the pair table and appends a function call whose second argument is cast to
    // VARCHAR(4000) and whose result is compared with 1. For op "<" with operands a and b, it
    // appends mds_clobLT(a,CAST(b AS VARCHAR(4000)))=1. An operator not in the table appends
    // nothing and throws IllegalArgumentException.
    String func = null;
    for (int i = 0; i < COMPARE_CLOB_MAP.length; i+=2)
    {
      if (op.equals(COMPARE_CLOB_MAP[i]))
      {
        func = COMPARE_CLOB_MAP[i+1];
        sb.append("mds_").append(func).append("(").
           append(op1).append(",").append("CAST(").append(op2).append(" AS VARCHAR(4000)))=1");
        break;
      }
    }
    if (func == null)
    {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void concat(StringBuilder sb, String op1, String op2)
  {
    // Operands are appended as given, with no quoting, around the DB2 concat operator.
    sb.append(op1 + " concat " + op2);
  }

  /**
   * Column type hints are not needed here, so both overloads leave the statement unchanged.
   */
  @Override
  public void defineColumnType(PreparedStatement ps, int nSeq, int nType)
    throws SQLException
  {
    // nothing to do
  }

  @Override
  public void defineColumnType(PreparedStatement ps, int nSeq, int nType,
                               int nMaxSize) throws SQLException
  {
    // nothing to do
  }

  @Override
  public void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq,
                                 int length) throws SQLException
  {
    ps.setCharacterStream(nSeq, reader, length);
  }

  @Override
  public int getColumnWidth(ColumnEnum col)
  {
    // Widens two columns beyond the base class values; every other column keeps the inherited
    // width.
    if (col == ColumnEnum.PATH_FULLNAME)
    {
    return 1000;
    }
    if (col == ColumnEnum.COMP_LOCALNAME)
    {
    return 800;
    }
    return super.getColumnWidth(col);
  }
  
  @Override
  public String getFromDualSQL()
  {
    // Single-row system table used wherever a SELECT needs a FROM clause without a real table.
    return " FROM SYSIBM.SYSDUMMY1";
  }

  @Override
  public String getFunctionDECODE(String expr1, String expr2, String expr3, String expr4)
  {
    // Emulates a two-branch DECODE: when expr1 equals expr2 the result is expr3, and any other
    // value yields expr4; only one comparison value is supported.
    return " (CASE " + expr1 + " WHEN " + expr2 + " THEN " + expr3 +
            " ELSE " + expr4 + " END) ";
  }
  
  @Override
  public String getFunctionINSTR(String expr1, String expr2, int pos, int nth)
  {
    // Finds the nth occurrence by nesting: each pass uses the previous expression plus one as its
    // start position. Values of pos or nth below 1 are raised to 1. With expr1 col, expr2 x, pos 1
    // and nth 2, the result is LOCATE('x',col, LOCATE('x',col,1)  + 1) inside surrounding spaces.
    StringBuffer b = new StringBuffer(100);
    if(pos < 1) pos = 1;
    if(nth < 1) nth = 1;
    String cp = Integer.toString(pos);
    // each further occurrence is searched from one past the previous one
    for(int i=0; i<nth; i++)
    {
      // Only the last pass is returned, so the buffer is cleared each time and the earlier text
      // survives only inside cp.
      b.setLength(0);
      b.append(" LOCATE(");
      b.append("'");
      b.append(expr2);
      b.append("'");
      b.append(",");
      b.append(expr1);
      b.append(",");
      b.append(cp);
      b.append(") ");
      cp = b.toString() + " + 1";
    }
    
    return b.toString();
  }
  
  public String getFunctionINSTR(String expr1, String expr2, String pos)
  {
    // Single-occurrence variant whose start position is an SQL expression string; expr2 is wrapped
    // in quotes as a literal, unlike in getFunctionINSTRForColumns.
    StringBuffer b = new StringBuffer(100);
    b.append(" LOCATE(");
    b.append("'");
    b.append(expr2);
    b.append("'");
    b.append(",");
    b.append(expr1);
    b.append(",");
    b.append(pos);
    b.append(") ");
    
    return b.toString();
  }

  @Override
  public String getFunctionINSTRForColumns(String expr1, String expr2,
                                           String pos)
  {
    // Here expr2 is not quoted, so it can be a column or any expression rather than a literal.
    StringBuffer b = new StringBuffer(100);
    b.append(" LOCATE(");
    b.append(expr2);
    b.append(",");
    b.append(expr1);
    b.append(",");
    b.append(pos);
    b.append(") ");
    
    return b.toString();
  }

  @Override
  public String getQualProcedureName(String packageName, String procedureName)
  {
    // The package name is ignored and procedures are called by a flat name, so ("X", "toNumber")
    // gives mds_toNumber.
    return "mds_" + procedureName;
  }

  @Override
  public String getFunctionMinutesToTimeStamp()
  {
    // The placeholder value is passed with the unit 'MINUTE' to the mds_internal_numtodsinterval
    // function.
    return " "+getQualProcedureName("MDS_INTERNAL_SHREDDED", "internal_numtodsinterval")+"( ?, 'MINUTE')";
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
    return " CURRENT_DATE ";
  }

  @Override
  public String getFunctionToNumber(String val)
  {
    // For val x, this yields " mds_toNumber(x) ".
    return " "+getQualProcedureName("MDS_INTERNAL_SHREDDED", "toNumber")+"("+ val + ") ";
  }
  
  @Override
  public String getFunctionUTCSYSTIMESTAMP()
  {
    // Subtracting the DB2 CURRENT TIMEZONE from the current timestamp gives UTC.
    return " (CURRENT_TIMESTAMP - CURRENT_TIMEZONE) ";
  }

  @Override
  public int getDBFullnameLength()
  {
    return 1800;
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
    // Release minimum repository version
    if(storeType == DBStoreType.SHREDDED)
      return MIN_SHREDDED_REPOS_VERSION;
 
    return "12.0";
  }

  @Override
  public String getPlatformName()
  {
    return "IBMDB2";
  }

  @Override
  public boolean isUnicodeDB(Connection conn) throws SQLException
  {
    // Reads the codepage entry from the database configuration view. The result is true only when
    // a row exists and its value is exactly 1208, and false when no row is returned. The statement
    // is closed in finally, which under JDBC also releases its result set on error.
    boolean bIsUnicodeDB = false;
    String query = 
       "SELECT VALUE FROM sysibmadm.dbcfg WHERE name ='codepage'";
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      ResultSet rs = stmt.executeQuery(query);
      if (rs.next())
      {
        String codepage = rs.getString(1);
        bIsUnicodeDB = codepage.equals("1208");
      }
        
      rs.close();
    }
    finally
    {
      if (null != stmt)
      {
        stmt.close();
      }
    }
    return bIsUnicodeDB;
  }

  @Override
  public String getFunctionNameNVL()
  {
    return "NVL";
  }

  @Override
  public String getForUncommittedRead()
  {
    // Appended to queries so they read with DB2 uncommitted-read isolation.
    return " WITH UR ";
  }

  @Override
  public String getForUpdateNoWait()
  {
    // Keeps update locks on the rows read, under read-stability isolation, until the transaction
    // ends.
    return " WITH RS USE AND KEEP UPDATE LOCKS";
  }

  public Boolean supportsXDB() 
  {
    return false;
  }

  public void insertStreamedContent(
    long contentID, 
    int  partitionID,
    InputStream source, 
    Connection conn,
    ConnectionManager connMgr) 
  throws SQLException, MDSIOException 
  {
    // Two steps are needed. The row is first inserted with an empty BLOB, then re-read through an
    // updatable cursor to obtain a Blob whose stream can be written. The source is copied in
    // 200000-byte chunks until read returns -1, and the filled Blob is stored with updateRow. Both
    // statements are closed in finally, and the method itself never commits.
    final String sqlstmt = "INSERT INTO MDS_STREAMED_DOCS(" + 
      "SD_CONTENTID," + 
      "SD_CONTENTS," + 
      "SD_PARTITION_ID) " + 
      "VALUES (?, cast('' as blob), ?)";
  
    PreparedStatement pstmt = null;
    PreparedStatement insStmt = null;
    ResultSet rs = null;
    try 
    {
      // first create an empty blob
      insStmt = 
        conn.prepareStatement(sqlstmt);
      insStmt.setLong(1, contentID);
      insStmt.setInt(2, partitionID);
      insStmt.executeUpdate();
    
      final String sqlstmt1 = "SELECT SD_CONTENTS FROM MDS_STREAMED_DOCS WHERE " + 
    "SD_CONTENTID=? AND SD_PARTITION_ID=?";
    
      // now get blob to write to
      pstmt = 
        conn.prepareStatement(sqlstmt1,  
                              ResultSet.TYPE_FORWARD_ONLY,
                              ResultSet.CONCUR_UPDATABLE);
      pstmt.setLong(1, contentID);
      pstmt.setInt(2, partitionID);
      rs = pstmt.executeQuery();
      rs.next();
      Blob blob = rs.getBlob(1);
         
      int size = 200000;
      byte[] buffer = new byte[size];
      int length = -1;
      try 
      {
        BufferedOutputStream bufOS = 
          new BufferedOutputStream(blob.setBinaryStream(1));
        while (true) {
          length = source.read(buffer);
          if (length != -1) bufOS.write(buffer, 0, length);
          else break;
        }
        bufOS.close();

      } catch (IOException ioEx) {
            
        // roll back the partially written content
        try {
          conn.rollback();
        }
        catch(SQLException e)
        {
          // If the rollback itself fails, that SQL error is raised in place of the I/O error.
          throw new MDSDBIOException(e, conn, connMgr, false);
        }
             
        // The I/O failure is wrapped and raised only after a successful rollback.
        throw new MDSIOException(ioEx);
      }
    
      // Writing the Blob back through the cursor stores the streamed bytes in the selected row.
      rs.updateBlob(1, blob);
      rs.updateRow();
    }
    finally
    {
      DBStoreUtils.closeStatement(pstmt, rs);
      DBStoreUtils.closeStatement(insStmt);
    }
  }
  
  /**
   * Both batch hooks do nothing on this platform; useStandardJDBCBatching returns true.
   */
  @Override
  public void setExecuteBatch(PreparedStatement ps, int batchSize)
  {
    
  }
  
  @Override
  public void sendBatch(PreparedStatement ps)
  {
  }
  
  @Override
  public boolean canRetryFailedOperation(Throwable throwable) 
  {
    // No failure is treated as retryable, and no write error as critical, whatever the exception.
    return false;
  }
  
  @Override
  public boolean canRetryFailedOperation(Throwable throwable, 
                                         DBStoreType storeType,
                                         Connection conn,
                                         ReposAccessCallback callback) 
  {
    return false;
  }
  
  @Override
  public boolean isCriticalDBWriteError(Throwable exception)
  {
    return false;
  }
  
  @Override
  public Xid createXid(int formatId,  
                       byte[] globalTranId,  
                       byte[] branchQual)    
    throws XAException
  {
    // XA ids are built as DBXid from the three XA parts unchanged.
    return new DBXid(formatId, globalTranId, branchQual);
  }

  @Override
  public boolean useUnicodeNString(Connection connection)  
    throws SQLException
  {
    // DB2 never uses the national character string methods;
    // getString() and setString() are used instead.
    boolean useNString = false;

    return useNString;
  }

  // Retrieve the root cause SQL exception's SQL state
  private String getRootSQLState(SQLException e)
  {
    // Walks getNextException to the last exception in the chain and returns its state; with no
    // chained exception, e's own state is returned.
    SQLException rootCause = e; 
    SQLException nextCause = e.getNextException(); 
    while(nextCause!=null)
    {
      rootCause = nextCause; 
      nextCause = rootCause.getNextException();
    }
    return rootCause.getSQLState(); 
  }

  @Override
  public BaseReposConstants.MDSSqlError getMDSSqlError(SQLException e)
  {
    // Classifies an error by the SQL state of the last chained exception. A state starting with
    // 901 is parsed as a number and matched against the eight MDS codes: 90104 gives
    // RESOURCE_BUSY, while an unlisted number such as 90199, or a state containing letters, stays
    // GENERIC. Other states are compared with the DB2 busy, column-width and null-value states,
    // and anything else is GENERIC.
    BaseReposConstants.MDSSqlError result =
                             BaseReposConstants.MDSSqlError.SQLERR_GENERIC;

    String sqlState = getRootSQLState(e);
    if (sqlState.startsWith(MDS_SQL_STATE_PREFIX)) // MDS SQL state, MDS SQL error codes
    {
      int errorCode = 0;
      try
      {
        errorCode = Integer.parseInt(sqlState);
      }
      catch (NumberFormatException ex)
      {
        return BaseReposConstants.MDSSqlError.SQLERR_GENERIC;
      }

      switch(errorCode)
      {
	    case ERROR_DOCUMENT_NAME_CONFLICT:
                 result = BaseReposConstants.MDSSqlError.SQLERR_DOCUMENT_NAME_CONFLICT;
                 break;
	    case ERROR_PACKAGE_NAME_CONFLICT:
                 result = BaseReposConstants.MDSSqlError.SQLERR_PACKAGE_NAME_CONFLICT;
                 break;
	    case ERROR_CORRUPT_SEQUENCE:
                 result = BaseReposConstants.MDSSqlError.SQLERR_CORRUPT_SEQUENCE;
                 break;
	    case ERROR_CONFLICTING_CHANGE:
                 result = BaseReposConstants.MDSSqlError.SQLERR_CONFLICTING_CHANGE;
                 break;
	    case ERROR_RESOURCE_BUSY:
                 result = BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_BUSY;
                 break;
	    case ERROR_GUID_CONFLICT:
                 result = BaseReposConstants.MDSSqlError.SQLERR_GUID_CONFLICT;
                 break;
	    case ERROR_RESOURCE_NOT_EXIST:
                 result = BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_NOT_EXIST;
                 break;
	    case ERROR_LINEAGE_ALREADY_EXISTS:
                 result = BaseReposConstants.MDSSqlError.SQLERR_LINEAGE_ALREADY_EXISTS;
                 break;
      }
    }
    else if (sqlState.equals(DB2_RESOURCE_BUSY1) || sqlState.equals(DB2_RESOURCE_BUSY2))
    {
      result = BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_BUSY;
    }
    else if (sqlState.equals(DB2_COLUMN_WIDTH_EXCEEDED))
    {
      result = BaseReposConstants.MDSSqlError.SQLERR_COLUMN_WIDTH_EXCEED;
    }
    else if(sqlState.equals(DB2_NULL_VALUE_INSERTED))
    {
      result = BaseReposConstants.MDSSqlError.SQLERR_NULL_VALUE_INSERTED;
    }

    return result;
  }

  @Override
  public String adjustLike(String str)
  {
    return str;
  }

  @Override
  public void doImplicitCommit(Connection conn)
                               throws SQLException
  {    
    // The finally block does no cleanup, so any SQLException from commit reaches the caller.
    try
    {
      // issue commit for db2 databases
      conn.commit();
    }
    finally
    {
      // NOP
    }
  }

  public String substringName() 
  {
    return "SUBSTR";
  }
  
  public String getFunctionCallSQL(String qualFunctionName, int nCountPlaceholders) 
  {
    // Functions are invoked with the same call syntax as procedures.
    return getProcedureCallSQL(qualFunctionName, nCountPlaceholders);
  }

  public String getEndHintsFirstRows(int nRows)
  {
    // Counts of zero or less become 1, and the singular form is used for a single row. A count of
    // 0 gives FETCH FIRST 1 ROW ONLY, and 5 gives FETCH FIRST 5 ROWS ONLY.
    return " FETCH FIRST " + String.valueOf(nRows > 0 ? nRows : 1) + 
           (nRows > 1 ? " ROWS ONLY" : " ROW ONLY");
  }

  public Array createSQLArray(String sqlTypeName, Connection connection, Object[] values)
      throws SQLException
  {
    // SQL array binding is not offered, so every call throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
  
  public boolean truncateParameterIfTooLong() {
    return false;
  }

  public boolean useStandardJDBCBatching() {
    return true;
  }

  public boolean hasFeature(ReposFeature feature, String reposVersion)
  {
    // ASYNC_AUTO_PURGE is always available. DEPLOY_MGMT, LABEL_TIME_COL and SB_METADATA are true
    // only when compareVersions ranks reposVersion at or above 11.1.1.56.32 and not equal to
    // 11.1.1.56.48. All other features are decided by the base class.
    if( feature == ReposFeature.ASYNC_AUTO_PURGE ) 
      return true;
    else if( feature == ReposFeature.DEPLOY_MGMT || 
             feature == ReposFeature.LABEL_TIME_COL || 
             feature == ReposFeature.SB_METADATA )
    {
      // Repository version 11.1.1.56.48 is excluded from these features.
      boolean isPS2DB2 = (VersionUtils.compareVersions(reposVersion, "11.1.1.56.48") == 0);
      return VersionUtils.compareVersions(reposVersion, "11.1.1.56.32") >= 0 && !isPS2DB2;
    }
    else 
      return super.hasFeature(feature, reposVersion);
  }

  public void setConnectionTimeoutProperty(Connection conn, int nSeconds) throws SQLException
  {
    // Sets the DB2 lock wait limit for this session to nSeconds; the statement is closed even if
    // the SET fails.
    Statement stmt = conn.createStatement();
    if (stmt != null)
    {
      try
      {
        stmt.execute("SET CURRENT LOCK TIMEOUT " + nSeconds);
      }
      finally
      {
        stmt.close();
      }
    }
  }

  public void setNoLockWait(Connection conn) throws SQLException 
  {
    // A zero lock timeout makes lock requests fail at once instead of waiting; unsetNoLockWait
    // applies the given debug timeout rather than a saved earlier value.
    setConnectionTimeoutProperty(conn, 0);
  }
  
  public void unsetNoLockWait(Connection conn, int debugTimeout) throws SQLException
  {  
    setConnectionTimeoutProperty(conn, debugTimeout);
  }

  public void setDebugConnectionTimeout(int nSeconds)
  {
    // Passed to a static ConnectionManager method rather than applied to any connection here.
    ConnectionManager.setDebugConnectionTimeoutValue(nSeconds);
  }

  public boolean supportsFailover()
  {
    return true;
  }

  public AbstractJdbcDriverProvider getDefaultDriverProvider()
  {
    // The default driver provider is looked up by the key DD.
    return AbstractJdbcDriverProvider.getProvider("DD");
  }

  public boolean shouldAssembleXMLInMidtier()
  {
    // XML for DB2 is assembled in the mid-tier
    return true;
  }

  public String getLargeString(Connection conn, CallableStatement cs, int col) throws SQLException
  {
    // the rest of the string is read in chunks from a session temporary table
    int chunkSize = 32000;
    // Starts with the string out-parameter in column col, skipped when null. It then appends every
    // PARTIAL_XML_CHUNK row from session.mds_xml_chunk_data in id order, so the chunks must
    // already be in that session table on this same connection.
    StringBuffer sb = new StringBuffer(chunkSize);
    String s = cs.getString(col);
    if (s != null)
    {
      sb.append(s);
    }
    Statement stmt = conn.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery("select PARTIAL_XML_CHUNK from session.mds_xml_chunk_data order by id");
      while (rs.next())
      {
        sb.append(rs.getString(1));
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return sb.toString();
  }
  
  public String trimWhite(String expr, DBMetadataStore dbStore)
  {
    // dbStore is not used; the expression is simply wrapped in the mds_trimWhite function.
    return "mds_trimWhite(" + expr + ")";
  }

  public String getTruncateTableSQL(String tableName)
  {
    // All rows are removed with a DELETE statement, which runs inside the current transaction.
    return "delete from "+ tableName;
  }
  
  public void registerOutParameter(CallableStatement cs, int pNum, int pType, int pScale, int pMaxLen)
  throws SQLException
  {  
    // The maximum length argument is dropped; only the parameter number, type and scale are
    // registered.
    cs.registerOutParameter(pNum, pType, pScale);
  }
  
  public String[] checkDocumentExistence(Connection connection, 
                                         ConnectionCallback callback,
                                         int partitionID,
                                         String [] docNamePatterns)
    throws MDSIOException
  {
    // Sends the patterns to the checkDocumentExistence procedure of mds_internal_common in batches
    // of at most 400 patterns whose comma-joined text fits in 4000 characters. The comma-separated
    // flags returned by each call fill data in input order. A pattern containing a comma is sent
    // as * so it cannot split the list. Every pattern is first cut to 4000 characters, so each
    // batch takes at least one pattern and the loop always advances.
    String[] data = new String[docNamePatterns.length];
    String[] adjustedPatterns = new String[docNamePatterns.length];
    
    final int MAX_STRING_LIMIT = 4000;
    final int MAX_INPUT_ELEMENT = 400;
    // determine max string length as a concatted string.  IBM can take up to 4000 characters
    
    // first adjust the like syntax on patterns
    for(int i=0; i<docNamePatterns.length; i++)
    {
      if(docNamePatterns[i].indexOf(",") >= 0)
      {
        adjustedPatterns[i] = "*";
        continue; // do not check multi doc
      }
      
      String pattern = adjustLike(docNamePatterns[i]);
      // adjust pattern length if needed.
      adjustedPatterns[i] = pattern.substring(0, Math.min(MAX_STRING_LIMIT, pattern.length()));
    }
    
    int ndx = 0;         // index to next patterns element to process
    int ndxData = 0;     // book keep index of data
    
    // build up a comma list to pass to proc until we fill up the string limit
    StringBuffer bf = new StringBuffer(MAX_STRING_LIMIT + 100);
    while(ndx < docNamePatterns.length)
    {
      int count = 0;
      bf.setLength(0);
      
      for(; ndx < adjustedPatterns.length && count < MAX_INPUT_ELEMENT; count++, ndx++)
      {
        // first check if we hit string limit
        if(adjustedPatterns[ndx].length() + bf.length() + (count > 0 ? 1 : 0) > MAX_STRING_LIMIT)
          break;
        
        // keep appending element to buffer
        if(count > 0) bf.append(",");
        bf.append(adjustedPatterns[ndx]);
      }
      
      String patterns = bf.toString();
      
      // now call with this string to check existence
      List<BindVar> bindVars = new ArrayList<BindVar>();
      bindVars.add(BindVar.getOut(Types.VARCHAR));
      bindVars.add(BindVar.getInt(partitionID));
      bindVars.add(BindVar.getString(patterns));
      
      String result = (String)FailoverUtils.executeDBProcedure("mds_internal_common", "checkDocumentExistence",
                                           bindVars, callback, this, SimpleCSCallback.CS_CALLBACK);
      
      // tokenize result string and return into data
      StringTokenizer tok = new StringTokenizer(result, ",");      
      // Flags beyond the length of data are ignored.
      while(tok.hasMoreTokens() && ndxData < data.length)
      {
        String flag = tok.nextToken();
        data[ndxData++] = flag;
      }
    } // while
      
    return data;
  }
}
