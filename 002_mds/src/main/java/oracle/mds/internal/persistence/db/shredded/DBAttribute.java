/*
 * Holds one attribute row of shredded content and writes lists of these rows to MDS_ATTRIBUTES. A
 * caller gets a statement from getInsertStatement and passes it to insert with the same platform
 * and repository version, because the ninth column differs by layout: an IS_LARGE flag in one, the
 * ATT_LONG_VALUE stream in the other. A value over 4000 UTF-8 bytes goes either to
 * MDS_LARGE_ATTRIBUTES through its own statement or into the long-value column as a character
 * stream. If binding a value throws SQLException, that row is inserted alone with the value
 * written into the SQL text. The other rows are batched 120 at a time and flushed at the end.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.JDBCBatchHelper;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.persistence.MDSIOException;

class DBAttribute
{
  /**
   * constructor
   * 
   * @param compSeq component sequence
   * @param attSeq attribute sequence
   * @param namespaceID namespace ID
   * @param prefix prefix
   * @param localName local name
   * @param value value
   **/
  DBAttribute(int compSeq, int attSeq, int namespaceID,
              String prefix, String localName, String value)
  {
      mCompSeq = compSeq;
      mAttSeq = attSeq;
      mNamespaceID = namespaceID;
      mPrefix = prefix;
      mLocalName = localName;
      mStringValue = value;
  }

  /**
   * create a prepared statement for inserting attributes
   *
   * @param conn connection for creating the statement
   * @param plat database platform
   * @param reposVersion current repository version
   * 
   * @return SQL statement (TABLE MDS_ATTRIBUTES)
   * @post Returns non-null object
   **/
  static PreparedStatement getInsertStatement(Connection conn,
          DBPlatform plat, 
          String reposVersion) throws SQLException
  {
      PreparedStatement pstmt = null;

      // This feature check must give the same answer as the one in insert, or column 9 gets a flag
      // where a stream is expected, or the reverse.
      if (plat.hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, reposVersion))
      {
       pstmt = conn.prepareStatement(sInsertStatement);
      }
      else
      {
       pstmt = conn.prepareStatement(sInsertOldStatement);
      }
      return pstmt;
  }

  /**
   * insert attributes
   * 
   * @param pstmt prepared statement
   * @param contentID ID of content
   * @param partitionID ID of partition to which the content is mapped
   * @param attributes attributes
   * @param plat database platform
   * @param reposVersion current repository version
   **/
  static void insert(PreparedStatement pstmt, long contentID, 
          int partitionID, List attributes, DBPlatform plat, String reposVersion)
    throws SQLException, MDSIOException
  {
    int curAtt = 0;
    int  i = 1;
    // Rows added through the helper are sent in groups of 120, so a row may not reach the database
    // until a later row or the final flush.
    JDBCBatchHelper batchHelper = new  JDBCBatchHelper(pstmt.getConnection(), plat);
    batchHelper.configureBatch(pstmt, 120);
    // The Unicode setting is looked up only on the first binding failure and reused for later
    // failures in the same call.
    boolean useUnicode = false;
    boolean haveUnicodeChecked = false;
    
    if (plat.hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, reposVersion ))
    { 
      // Large values are stored in a separate table
      dualTableInsert( pstmt,  contentID, partitionID,     
	    attributes,  useUnicode,  haveUnicodeChecked, batchHelper, plat);
    }
    else
    {
     // Older layout: a large value stays in MDS_ATTRIBUTES and goes into ATT_LONG_VALUE instead of
     // ATT_VALUE.
     for (curAtt = 0; curAtt < attributes.size(); curAtt++)
     {
      boolean insertBigString = false;
      DBAttribute att = (DBAttribute) attributes.get(curAtt);

      i = 1;
      pstmt.setLong(i++, contentID);
      pstmt.setInt(i++, att.mCompSeq);
      pstmt.setInt(i++, att.mAttSeq);
      pstmt.setInt(i++, att.mNamespaceID);
      pstmt.setString(i++, att.mPrefix);
      pstmt.setString(i++, att.mLocalName);
      // Index 8 is set directly because columns 7 and 9 are chosen below by value size.
      pstmt.setInt(8, partitionID);
      try
      {
      // The size is counted in UTF-8 bytes, not characters. For example, 2500 characters that each
      // take two bytes make 5000 bytes, which is over 4000 and goes to the stream, while the
      // stream length passed below is 2500 characters.
      int length = att.mStringValue.getBytes("UTF-8").length;
       if (length > 4000)
        {
        StringReader reader = new StringReader(att.mStringValue);
        pstmt.setNull(7, Types.VARCHAR);
        // Value goes into the long value column as a platform specific character stream.
        plat.setCharacterStream(pstmt, reader, 9, att.mStringValue.length());
        }
        else
        {
          pstmt.setString(7, att.mStringValue);
          // Bound parameters stay set from one row to the next, so this null clears a stream left
          // by an earlier large row.
          pstmt.setNull(9, Types.CLOB);
        }
      }
      catch (SQLException se)
      {
        // If binding fails, the row is inserted at once with a separate statement, and
        // insertBigString keeps it out of the batch.
        Connection conn = pstmt.getConnection();
        if (!haveUnicodeChecked)
        {
          useUnicode = plat.useUnicodeNString(conn);
          haveUnicodeChecked = true;
        }
        att.insertWithUnboundValue(conn, contentID, partitionID, useUnicode);
        insertBigString = true;
      }
      catch (UnsupportedEncodingException e)
      {
      // Every Java platform supports UTF-8, so this is wrapped rather than handled.
      throw new MDSIOException(e);
      }
      if (!insertBigString)
      {
        batchHelper.executeUpdate(pstmt);
      }
     }
   }
    // Sends any rows left over after the last full batch of 120.
    batchHelper.flushBatch(pstmt);
  }
  
    /**
     * Newer layout: each row gets an IS_LARGE flag in column 9. The two flag arguments are passed
     * by value, so the Unicode result found here is not seen by the caller.
     */
    private static void dualTableInsert(PreparedStatement pstmt, long contentID,
      int partitionID, List attributes, boolean useUnicode, boolean haveUnicodeChecked,
      JDBCBatchHelper batchHelper, DBPlatform dbPlatform)
    throws SQLException, MDSIOException
    {
     int i ;
     int curAtt;
    for (curAtt = 0; curAtt < attributes.size(); curAtt++)
     {
      boolean insertBigString = false;
      DBAttribute att = (DBAttribute) attributes.get(curAtt);
      
      int length=0;
      try
      {
        // mStringValue must not be null, since its byte length is taken here.
        length =  att.mStringValue.getBytes("UTF-8").length;
      }
      catch (UnsupportedEncodingException e)
      {
        throw new MDSIOException(e);
      }
      if (length > 4000)
      {
      // The large value is written right away to MDS_LARGE_ATTRIBUTES, and the main row keeps a
      // null ATT_VALUE with IS_LARGE set to 'Y'.
      att.insertWithClob(pstmt.getConnection(), contentID, partitionID,
            dbPlatform);
      pstmt.setNull(7, Types.VARCHAR);
      pstmt.setString(9, "Y");
      }
      else
      {
        try
        {
          pstmt.setString(7, att.mStringValue);
        }
        catch (SQLException se)
        {
          if (!haveUnicodeChecked)
          {
          Connection conn = pstmt.getConnection();
          // The platform is found again from the connection here instead of using dbPlatform.
          DBPlatform pltf = DBPlatform.getImplementation(conn);
          useUnicode = pltf.useUnicodeNString(conn);
          haveUnicodeChecked = true;         
          }         
          att.insertWithUnboundValue(pstmt.getConnection(), contentID, partitionID, useUnicode);
          insertBigString = true;
        }
        pstmt.setString(9, "N");
      }
      // Key columns are bound after the value branch so both branches share them. Index 8 skips
      // the value slot at 7.
      i = 1;
      pstmt.setLong(i++, contentID);
      pstmt.setInt(i++, att.mCompSeq);
      pstmt.setInt(i++, att.mAttSeq);
      pstmt.setInt(i++, att.mNamespaceID);
      pstmt.setString(i++, att.mPrefix);
      pstmt.setString(i++, att.mLocalName);
      pstmt.setInt(8, partitionID);
      if (!insertBigString)
      {
        batchHelper.executeUpdate(pstmt);
      }
     }
    batchHelper.flushBatch(pstmt);
  }
  
  /**
   * Parameters 1 to 7 carry the key and partition, and parameter 8 takes the value as a stream
   * whose length is counted in characters. The reader and statement are closed in finally even if
   * the insert throws.
   */
  private  void insertWithClob(Connection con, long contentID,int  partitionID, DBPlatform dbPlatform)throws SQLException, MDSIOException
  {
   PreparedStatement pstmt = null;
   StringReader reader = new StringReader(this.mStringValue);
   
   
  try
  {
    pstmt = con.prepareStatement(sInsertLargeAttributeStatement);
    int i = 1;
    pstmt.setLong(i++,  contentID);
    pstmt.setInt(i++,  mCompSeq);
    pstmt.setInt(i++, mAttSeq);
    pstmt.setInt(i++, mNamespaceID);
    pstmt.setString(i++, mPrefix);
    pstmt.setString(i++, mLocalName);
    pstmt.setInt(i, partitionID);
    i++;
    dbPlatform.setCharacterStream(pstmt, reader, i,  this.mStringValue.length());
    pstmt.executeUpdate();
  }
  finally
  {
   if (reader != null)
    {
    reader.close();
    }
   if (pstmt != null)
   {
    pstmt.close();
   }
 }
 }
  
  private void insertWithUnboundValue(Connection conn, long contentID, int partitionID, boolean isColumnUnicode)
          throws SQLException
  {
    PreparedStatement pstmt = null;
    // The value is placed in the SQL text as a quoted literal, not bound, with an N prefix when
    // the column uses national characters.
    StringBuffer sqlBuff = new StringBuffer(sInsertStatementWithUnboundValue.length()+mStringValue.length()+3);
    sqlBuff.append(sInsertStatementWithUnboundValue);
    sqlBuff.append(isColumnUnicode?"N\'":"\'");
    // Escaping is applied before the value is placed between the quotes that are appended around
    // it.
    String value = BaseReposAccess.addEscapesForVARCHAR(mStringValue);
    sqlBuff.append(value).append("\')");
    String sqlstmt = sqlBuff.toString();

    try
    {
     pstmt = conn.prepareStatement(sqlstmt);
     int i = 1;
     pstmt.setLong(i++, contentID);
     pstmt.setInt(i++, mCompSeq);
     pstmt.setInt(i++, mAttSeq);
     pstmt.setInt(i++, mNamespaceID);
     pstmt.setString(i++, mPrefix);
     pstmt.setString(i++, mLocalName);
     // The partition is parameter 7 here because this statement lists ATT_PARTITION_ID before
     // ATT_VALUE.
     pstmt.setInt(i, partitionID);

     pstmt.executeUpdate();
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close();
      }
    }
  }

  /**
   * Column 9 is the IS_LARGE flag, which is set to 'Y' or 'N' in dualTableInsert.
   */
  private static String sInsertStatement =
      "insert into MDS_ATTRIBUTES(ATT_CONTENTID,ATT_COMP_SEQ," +
      "ATT_SEQ,ATT_NSID,ATT_PREFIX,ATT_LOCALNAME,ATT_VALUE,ATT_PARTITION_ID,IS_LARGE) " +
      "values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Column 9 is ATT_LONG_VALUE, which gets a character stream for a large value and a CLOB null
     * otherwise.
     */
    private static String sInsertOldStatement =
      "insert into MDS_ATTRIBUTES(ATT_CONTENTID,ATT_COMP_SEQ," +
      "ATT_SEQ,ATT_NSID,ATT_PREFIX,ATT_LOCALNAME,ATT_VALUE,ATT_PARTITION_ID,ATT_LONG_VALUE) " +
      "values (?, ?, ?, ?, ?, ?, ?, ?, ?)";


  /**
   * Partition comes before the value here, so the stream is parameter 8.
   */
  private  static String sInsertLargeAttributeStatement = "insert into MDS_LARGE_ATTRIBUTES(ATT_CONTENTID,ATT_COMP_SEQ," +
      "ATT_SEQ,ATT_NSID,ATT_PREFIX,ATT_LOCALNAME,ATT_PARTITION_ID, ATT_LONG_VALUE) " +
      "values (?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * The statement stops after the seventh placeholder, and insertWithUnboundValue appends the
   * value literal and the closing parenthesis.
   */
  private static String  sInsertStatementWithUnboundValue = "insert into MDS_ATTRIBUTES(ATT_CONTENTID,ATT_COMP_SEQ," +
      "ATT_SEQ,ATT_NSID,ATT_PREFIX,ATT_LOCALNAME,ATT_PARTITION_ID,ATT_VALUE) " +
      "values (?, ?, ?, ?, ?, ?, ?,";

  private int mCompSeq;
  private int mAttSeq;
  private int mNamespaceID;
  private String mPrefix;
  private String mLocalName;
  private String mStringValue;
}
