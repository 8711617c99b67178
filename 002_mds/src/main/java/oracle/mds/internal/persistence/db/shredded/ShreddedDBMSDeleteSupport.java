/*
 * Removes the shredded-repository rows that describe documents: component paths in MDS_COMPONENTS,
 * attributes in MDS_ATTRIBUTES and, when the platform reports the large-attribute feature for the
 * repository version, rows in MDS_LARGE_ATTRIBUTES. Each of the three inherited hooks picks
 * documents in its own way (by one document ID, by a list of content IDs, or by a LIKE pattern on
 * the full path) and deletes from the tables in the same order. The single-ID and pattern forms
 * find content IDs through a subquery on MDS_PATHS, so they remove rows only while the matching
 * path rows still exist. Every statement is limited to the current partition and runs on the
 * connection held by the shared BaseDBMSConnection; only the statements, never that connection,
 * are closed here.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.BaseDBMSDeleteSupport;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.JDBCBatchHelper;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.persistence.MDSIOException;

/**
 * Supports deletion of content from shredded repository.
 */
public class ShreddedDBMSDeleteSupport 
       extends    BaseDBMSDeleteSupport
       implements ShreddedReposConstants{

  public ShreddedDBMSDeleteSupport(BaseDBMSConnection dbmsConn) {
    super(dbmsConn);
  }

  /**
   * Fixed database package name for this repository type, returned through the hook declared by
   * the base class.
   */
  @Override
  protected String    getRepositoryDBPackageName() {
    return "mds_internal_shredded";
  }

  /**
   * Deletes one document's rows. The child rows are found by joining its PATH_DOCID to MDS_PATHS,
   * so this must run before that document's path rows are removed.
   */
  @Override
  protected void deleteRepositorySpecificContent(long docID) 
                 throws MDSIOException {    
    // delete component paths from MDS_COMPONENTS;
    deleteDocsFromCompTable(docID);
    // delete from MDS_ATTRIBUTES
    deleteDocsFromAttrTable(docID);

    // The large-attribute table is checked afresh on every call, so a change in the repository
    // version reported by the connection takes effect at once.
    if(isReposUsingLargeAttrTable()) {
     // delete from MDS_LARGE_ATTRIBUTES
     deleteDocsFromLargeAttrTable(docID);
    }
  }

  /**
   * Each list element is matched directly against the content ID columns, with no lookup through
   * MDS_PATHS. These deletes therefore still work after the path rows are gone.
   */
  @Override
  protected void deleteRepositorySpecificContent(List contentIds) 
                 throws MDSIOException{
    // delete component paths from MDS_COMPONENTS;
    deleteDocsFromCompTable(contentIds);

    // delete from MDS_ATTRIBUTES
    deleteDocsFromAttrTable(contentIds);

    if(isReposUsingLargeAttrTable()) {
     // delete from MDS_LARGE_ATTRIBUTES
     deleteDocsFromLargeAttrTable(contentIds);
    }
  }

  
  /**
   * pathName is used as a LIKE pattern on PATH_FULLNAME, so one call can clear many documents, for
   * example a whole folder subtree.
   */
  @Override
  protected void deleteRepositorySpecificContent(String pathName)
                               throws MDSIOException {
     //1) deleting from MDS_COMPONENTS
     deleteDocsFromCompTable(pathName);
    
     //2) deleting from MDS_ATTRIBUTES
     deleteDocsFromAttrTable(pathName);
     
     if(isReposUsingLargeAttrTable()) {
      // delete from MDS_LARGE_ATTRIBUTES
      deleteDocsFromLargeAttrTable(pathName);
     }
   }


  /**
   * The built statement is DELETE FROM MDS_COMPONENTS WHERE COMP_CONTENTID IN (SELECT
   * PATH_CONTENTID FROM MDS_PATHS WHERE PATH_TYPE = ? AND PATH_FULLNAME LIKE ? ESCAPE '\' AND
   * PATH_PARTITION_ID=? ) AND COMP_PARTITION_ID = ? and has four placeholders.
   */
  private void  deleteDocsFromCompTable(String pathName) 
          throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    // Kept so that a failure can be reported through MDSDBIOException together with the connection
    // it occurred on.
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    int columnIndex   = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_COMPONENTS").append(" WHERE ");
    buffer.append("COMP_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_TYPE").append(" = ?").append(" AND ");
    // The Java literal '\\' becomes a single backslash in SQL. In the pattern, % and _ act as
    // wildcards unless preceded by a backslash: "/a/%" matches every path under /a/, while
    // "/a/x\_y" matches only the literal underscore.
    buffer.append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\' AND ");
    buffer.append("PATH_PARTITION_ID").append("=?")
         .append(" )")
         .append(" AND ");
    buffer.append("COMP_PARTITION_ID").append(" = ?");
    
   
    //create a prepared statement 
    try{
      // Parameters are bound in text order: path type, pattern, partition for the subquery, then
      // partition for the outer table.
      pStatement = connection.prepareStatement(buffer.toString());
      // setting patameters
      pStatement.setString(columnIndex++, "DOCUMENT");
      pStatement.setString(columnIndex++, pathName);
      // The partition is bound twice so that both the path rows chosen in the subquery and the
      // component rows deleted come from the current partition only.
      pStatement.setLong(columnIndex++, getPartitionID());
      pStatement.setLong(columnIndex++, getPartitionID());
      
      // executing prepared statement
      pStatement.execute();
     
    }catch (SQLException e) {
      // SQL failures are wrapped. The finally block still closes the statement, and the connection
      // stays open for the caller.
      throw new MDSDBIOException(e, connection, connMgr, false);
    }finally{
      DBStoreUtils.closeStatement(pStatement);
    }
  }  

  /**
   * Unlike the pattern form, the subquery has no PATH_TYPE filter, so every path row carrying this
   * document ID contributes its content ID.
   */
  private void deleteDocsFromCompTable(long docID)
    throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = null;

    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();

    int columnIndex = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_COMPONENTS").append(" WHERE ");
    buffer.append("COMP_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_DOCID").append("=? AND ");
    buffer.append("PATH_PARTITION_ID").append("=? ").append(")");
    buffer.append(" AND ");
    buffer.append("COMP_PARTITION_ID").append("=?");

    //create a prepared statement
    try {
    	// Read once so that the same partition value fills both partition placeholders.
    	long partitionId = getPartitionID();
      pStatement = connection.prepareStatement(buffer.toString());

      pStatement.setLong(columnIndex++, docID);

      pStatement.setLong(columnIndex++, partitionId);

      pStatement.setLong(columnIndex++, partitionId);

      // executing prepared statement
      pStatement.execute();

    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }


  /**
   * Deletes one row per content ID by reusing a single two-parameter statement through the batch
   * helper. For [101, 102] in partition p it binds (101, p), then (102, p), then flushes.
   */
  private void  deleteDocsFromCompTable(List contentIDs) 
         throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    buffer = new StringBuffer(100);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_COMPONENTS").append(" WHERE ");
    // A fixed equality test instead of an IN list keeps the SQL text the same whatever the list
    // size.
    buffer.append("COMP_CONTENTID").append("= ?").append(" AND ");
    buffer.append("COMP_PARTITION_ID").append("= ?");

    // create a prepared statement 
    try 
    {
      pStatement = connection.prepareStatement(buffer.toString());

      int columnIndex = 1;
      JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);
      // The helper is configured for this statement with a size of 30. Rows are then submitted
      // through the helper rather than by executing the statement directly.
      batchHelper.configureBatch(pStatement, 30);

      // On a null or empty list nothing is executed, though the statement has already been
      // prepared; finally still closes it.
      if ((contentIDs != null) && (!contentIDs.isEmpty())) {
        for (Iterator iterator = contentIDs.iterator(); iterator.hasNext();) {
               // The element is cast, then unboxed. A non-Long element raises ClassCastException
               // and a null element raises NullPointerException. Neither is a SQLException, so
               // neither is wrapped, but finally still closes the statement.
               long contentID = (Long)iterator.next();
               pStatement.setLong(columnIndex++, contentID);
               pStatement.setLong(columnIndex++, getPartitionID());

               batchHelper.executeUpdate(pStatement);  
               // Resets the index so that the next ID binds parameters 1 and 2 again.
               columnIndex = 1;                                     
        }
        // Runs once, after every ID has gone through the helper, to finish the batch.
        batchHelper.flushBatch(pStatement);                              
      }

    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }


  /**
   * Same pattern-based selection as the component delete, applied to MDS_ATTRIBUTES through
   * ATT_CONTENTID, with the same four parameters in the same order.
   */
  private void  deleteDocsFromAttrTable(String pathName) 
         throws MDSIOException 
  {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    //get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    int columnIndex   = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_TYPE").append(" = ?").append(" AND ");
    buffer.append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\'")
          .append(" AND ");
    buffer.append("PATH_PARTITION_ID").append(" = ? ").append(")");
    buffer.append(" AND ");
    // As with components, the outer partition test is separate from the subquery's, so rows of
    // another partition that share a content ID are left alone.
    buffer.append("ATT_PARTITION_ID").append(" = ?");
    
    //create a prepared statement 
    try {
      pStatement = connection.prepareStatement(buffer.toString());
      
      // setting parameters
      pStatement.setString(columnIndex++, "DOCUMENT");
      pStatement.setString(columnIndex++, pathName);
      pStatement.setLong(columnIndex++, getPartitionID());
      pStatement.setLong(columnIndex++, getPartitionID());
   
      // executing prepared statement
      pStatement.execute();

    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  /**
   * Deletes one document's attributes through its content IDs in MDS_PATHS, with no PATH_TYPE
   * filter.
   */
  private void deleteDocsFromAttrTable(long docID)
    throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = null;

    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();

    int columnIndex = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_DOCID").append("=? AND ");
    buffer.append("PATH_PARTITION_ID").append("=? ").append(")");
    buffer.append(" AND ");
    buffer.append("ATT_PARTITION_ID").append("=?");

    //create a prepared statement
    try {
    	// One partition read, bound to both the subquery and the outer filter.
    	long partitionId = getPartitionID();
      pStatement = connection.prepareStatement(buffer.toString());

      pStatement.setLong(columnIndex++, docID);
      pStatement.setLong(columnIndex++, partitionId);
      pStatement.setLong(columnIndex++,partitionId);

      // executing prepared statement
      pStatement.execute();

    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }



  /**
   * Batched per-ID delete from MDS_ATTRIBUTES. It has the same binding, reset and flush steps as
   * the component version, so a change to one should be made to both.
   */
  private void deleteDocsFromAttrTable(List contentIDs) throws MDSIOException
  {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    // build sql query
    buffer = new StringBuffer(100);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append("= ?").append(" AND ");
    buffer.append("ATT_PARTITION_ID").append("= ?");

    //create a prepared statement 
    try{
      pStatement = connection.prepareStatement(buffer.toString());

      int columnIndex = 1;

      JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);
      batchHelper.configureBatch(pStatement, 30);

      // With a null or empty list no update is sent.
      if((contentIDs != null) && (!contentIDs.isEmpty())){
        long contentID = 0;   
        for(Iterator iterator = contentIDs.iterator(); iterator.hasNext();){
          // Explicit unboxing; non-Long or null elements fail here with unchecked exceptions that
          // skip the SQLException wrapper.
          contentID = ((Long)iterator.next()).longValue();
          pStatement.setLong(columnIndex++,contentID);
          pStatement.setLong(columnIndex++, getPartitionID());

          batchHelper.executeUpdate(pStatement);
          // Back to parameter 1 for the next content ID.
          columnIndex = 1;                                     
        }
        batchHelper.flushBatch(pStatement);                          
      }
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  /**
   * Large-attribute counterpart of the single-document delete. It is called only when
   * isReposUsingLargeAttrTable is true.
   */
  private void deleteDocsFromLargeAttrTable(long docID)
    throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = null;

    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();

    int columnIndex = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_LARGE_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_DOCID").append("=? AND ");
    buffer.append("PATH_PARTITION_ID").append("=? ").append(")");
    buffer.append(" AND ");
    buffer.append("ATT_PARTITION_ID").append("=?");

    //create a prepared statement
    try {
    	// Same value for both partition placeholders.
    	long partitionId = getPartitionID();
      pStatement = connection.prepareStatement(buffer.toString());

      pStatement.setLong(columnIndex++, docID);

      pStatement.setLong(columnIndex++,partitionId);

      pStatement.setLong(columnIndex++,partitionId);

      // executing prepared statement
      pStatement.execute();

    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  

  /**
   * Pattern-based delete from MDS_LARGE_ATTRIBUTES. The pathName escape rules are the same as for
   * the component table.
   */
  private void  deleteDocsFromLargeAttrTable(String pathName) 
          throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    int columnIndex   = 1;

    buffer = new StringBuffer(200);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_LARGE_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append(" IN (SELECT ");
    buffer.append("PATH_CONTENTID").append(" FROM ");
    buffer.append("MDS_PATHS").append(" WHERE ");
    buffer.append("PATH_TYPE").append(" = ?").append(" AND ");
    buffer.append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\'").append(" AND ");
    buffer.append("PATH_PARTITION_ID").append(" = ? ").append(")");
    buffer.append(" AND ");
    buffer.append("ATT_PARTITION_ID").append(" = ?");
    
    //create a prepared statement 
    try{
      pStatement = connection.prepareStatement(buffer.toString());
      
      // setting parameters
      pStatement.setString(columnIndex++, "DOCUMENT");
      // Bound as given, so the caller must already have escaped any literal % or _.
      pStatement.setString(columnIndex++, pathName);
      pStatement.setLong(columnIndex++, getPartitionID());
      pStatement.setLong(columnIndex++, getPartitionID());
      
      // executing prepared statement
      pStatement.execute();
     
    }catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    }finally{
      DBStoreUtils.closeStatement(pStatement);
    }
  }


  /**
   * Batched per-ID delete from MDS_LARGE_ATTRIBUTES, mirroring the two other list forms.
   */
  private void  deleteDocsFromLargeAttrTable(List contentIDs) 
    throws MDSIOException 
  {
    PreparedStatement pStatement = null;
    Connection connection      = null;
    StringBuffer buffer      = null;
    
    // get jdbc connection object.
    connection = getBaseDBMSConnection().getOrCreateDBConnection();
    ConnectionManager connMgr = getBaseDBMSConnection().getReposAccess().getConnectionManager();
    
    // build sql query
    buffer = new StringBuffer(100);
    buffer.append("DELETE FROM ");
    buffer.append("MDS_LARGE_ATTRIBUTES").append(" WHERE ");
    buffer.append("ATT_CONTENTID").append("= ?").append(" AND ");
    buffer.append("ATT_PARTITION_ID").append("= ?");

    //create a prepared statement 
    try{
      pStatement = connection.prepareStatement(buffer.toString());
      
      int  columnIndex = 1;
      JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);
      batchHelper.configureBatch(pStatement, 30);

      // No batch is sent for a null or empty list.
      if((contentIDs != null) && (!contentIDs.isEmpty())){
        long contentID = 0;   
        for(Iterator iterator = contentIDs.iterator(); iterator.hasNext();){
          contentID = ((Long)iterator.next()).longValue();
          pStatement.setLong(columnIndex++,contentID);
          pStatement.setLong(columnIndex++, getPartitionID());
                  
          batchHelper.executeUpdate(pStatement);      
  
          // Each ID reuses parameters 1 and 2.
          columnIndex = 1;                                     
        }
        // Finishes the batch once after the loop, only on the non-empty path.
        batchHelper.flushBatch(pStatement);                                
      }
    }catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    }finally{
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  /**
   * Asks the platform of the current connection whether LARGE_ATTR_TABLE applies to that
   * repository's version. The answer is not cached; each call asks again.
   */
  private boolean isReposUsingLargeAttrTable() {
    BaseDBMSConnection conn     = getBaseDBMSConnection();
                          
    boolean res = conn.getDBPlatform().
        hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, 
                   conn.getRepositoryVersion());   
    return res;
  }  

} // end of class ShreddedDBMSDeleteSupport
