package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import oracle.mds.internal.persistence.db.JDBCBatchHelper;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * DBComponent represents a row in the MDS_COMPONENTS table.
 **/ 
class DBComponent
{
  /**
   * constructor
   *
   * @param seq component sequence
   * @param level component level
   * @param namespaceID namespace ID
   * @param prefix prefix
   * @param localName local name
   * @param value string value of the component
   * @param id ID
   **/
  DBComponent(int seq, int level, int namespaceID, String prefix,
              String localName, String value, String id)
  {
    mSequence = seq;
    mLevel = level;
    mNamespaceID = namespaceID;
    mPrefix = prefix;
    mLocalName = localName;
    mValue = value;
    mID = id;
  }

  /**
   * Sets value of the component
   * @param value string value
   */
  void setValue(String value)
  {
    mValue = value;
  }


  /**
   * create a prepared statement for inserting components
   *
   * @param conn connection for creating the statement
   * @param plat current database platform
   * 
   * @return SQL statement (TABLE MDS_COMPONENTS)
   * @post Returns non-null object
   **/
  static PreparedStatement getInsertStatement(Connection conn,
                                              DBPlatform plat)
    throws SQLException
  {
    String sqlstmt =
      "insert into MDS_COMPONENTS(COMP_CONTENTID,COMP_SEQ,COMP_LEVEL," +
      "COMP_NSID,COMP_PREFIX,COMP_LOCALNAME,COMP_VALUE,COMP_ID,COMP_PARTITION_ID) " +
      "values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    PreparedStatement pstmt = conn.prepareStatement(sqlstmt);
    return pstmt;
  }


  /**
   * insert components
   *
   * @param pstmt prepared statement
   * @param contentID ID of the content
   * @param partitionID ID of partition to which the content is mapped
   * @param components list of components
   * @param plat current database platform
   **/
  static void insert(PreparedStatement pstmt,
                     long contentID,
                     int  partitionID,
                     List components,
                     DBPlatform plat)
    throws SQLException
  {
    // Rows are queued in batches of 120. flushBatch after the loop sends the last partial batch
    // and is still called when the list is empty.
    JDBCBatchHelper batchHelper = new  JDBCBatchHelper(pstmt.getConnection(), plat);
    batchHelper.configureBatch(pstmt, 120);

    for (int curComp = 0; curComp < components.size(); curComp++)
    {
      // The list must hold only DBComponent objects, since anything else fails this cast with
      // ClassCastException.
      DBComponent comp = (DBComponent) components.get(curComp);
      // All nine parameters are bound for every row, so no value carries over from the previous
      // queued row.
      pstmt.setLong(1, contentID);
	  pstmt.setInt(9, partitionID);
      pstmt.setInt(2, comp.mSequence);
      pstmt.setInt(3, comp.mLevel);
      // A component without a local name keeps only its sequence, level, value and partition.
      // Namespace, prefix, local name and ID are written as NULL even if those fields hold values.
      if (comp.mLocalName == null)
      {
        pstmt.setNull(4, Types.INTEGER);
        pstmt.setNull(5, Types.VARCHAR);
        pstmt.setNull(6, Types.VARCHAR);
        pstmt.setString(7, comp.mValue);
        pstmt.setNull(8, Types.VARCHAR);
      }
      else
      {
        pstmt.setInt(4, comp.mNamespaceID);
        pstmt.setString(5, comp.mPrefix);
        pstmt.setString(6, comp.mLocalName);
        pstmt.setString(7, comp.mValue);
        pstmt.setString(8, comp.mID);
      }
      batchHelper.executeUpdate(pstmt);
    }
    batchHelper.flushBatch(pstmt);
  }

  private int mSequence;
  private int mLevel;

  private int mNamespaceID;

  private String mPrefix;
  private String mLocalName;
  private String mValue;
  private String mID;

}
