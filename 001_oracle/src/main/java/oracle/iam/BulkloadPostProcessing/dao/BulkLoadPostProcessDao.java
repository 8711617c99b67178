/*
 * Runs the JDBC work behind bulk-load post-processing against the operational data source: picking
 * unbatched user keys, grouping them under a new batch row, and later recording that batch's
 * status and result. A caller would pass the keys from getUserKeys to populateBatchID and use the
 * returned id in modifyBatchTable. Each method opens and closes its own connection, and the two
 * writing methods each run inside a new transaction from the shared transaction manager, committed
 * unless the rollback flag was set. Errors are printed, not thrown, so callers see failure as an
 * empty list or a null batch id, and modifyBatchTable gives no sign.
 */
package oracle.iam.BulkloadPostProcessing.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.iam.platform.Platform;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * to access various database operations
 */
public class BulkLoadPostProcessDao {
    /**
     * Fetched once when the object is built and shared by both writing methods.
     */
    private PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();

    /**
     * Gets list of user keys from BULKLOAD_USR table which are eligible for post processing.
     */
    public ArrayList<String> getUserKeys(String batchSize, String from, String to) {
        ArrayList<String> userKeys = new ArrayList<String>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection con = null;
        StringBuffer query =
            new StringBuffer("SELECT BL_USR_KEY FROM BULKLOAD_USR WHERE BL_BATCH_KEY IS NULL");
        // batchSize caps the row count and is bound as a string; the key range is added only when
        // both from and to are non-null, so one bound alone is ignored.
        query.append(" AND ROWNUM <= ?");
        if (from != null && to != null)
            query.append(" AND (BL_USR_KEY >= ? AND BL_USR_KEY <= ?)");

        query.append(" ORDER BY BL_USR_KEY");
        try {
            con = Platform.getOperationalDS().getConnection();
            stmt = con.prepareStatement(query.toString());
            // Parameter indexes follow the order the clauses were appended: the limit is always
            // index 1, and the range bounds are 2 and 3.
            stmt.setString(1, batchSize);
            if (from != null && to != null) {
                stmt.setString(2, from);
                stmt.setString(3, to);
            }
            rs = stmt.executeQuery();


            while (rs.next()) {
                String usr_key = rs.getString(1);
                userKeys.add(usr_key);
            }
        } catch (SQLException e) {
            // On failure the keys read so far are still returned, which may be an empty list.
            e.printStackTrace();
        } finally {
            if (null != rs) {
                try {
                    rs.close();
                } catch (Exception e) {
                }
            }
            if (null != stmt) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (null != con) {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
        }
        return userKeys;
    }

    /**
     * Creates a new batch entry in the BULKLOAD_BATCH and updates records in BULKLOAD_USR for the batch entered in the
     * BULKLOAD_BATCH.
     */
    public String populateBatchID(ArrayList<String> userKeys) {
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        PreparedStatement updateStmt = null;
        PreparedStatement insertStmt = null;
        String batchId = null;
        TransactionStatus txnStatus =
            txMgr.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        boolean rollback = false;
        try {
            con = Platform.getOperationalDS().getConnection();
            stmt = con.createStatement();

            // retrieve next batch id from sequence
            rs = stmt.executeQuery("SELECT BL_USR_BATCH_SEQ.nextVal FROM DUAL");
            // If the sequence query gives no row, batchId stays null and that null is inserted as
            // the key.
            if (rs.next()) {
                batchId = rs.getString(1);
            }
            // create new entry in the BULKLOAD_BATCH table
            insertStmt =
                    con.prepareStatement("INSERT INTO BULKLOAD_BATCH(BL_BATCH_KEY, BL_BATCH_STATUS, BL_BATCH_CREATE, BL_BATCH_UPDATE) values(?,UPPER(?),SYSDATE,SYSDATE)");
            insertStmt.setObject(1, batchId);
            // UPPER in the SQL stores this status as "READY FOR PROCESSING".
            insertStmt.setObject(2, "Ready for Processing");
            insertStmt.executeUpdate();

            // update the batch table records with the newly generated batch id
            updateStmt =
                    con.prepareStatement("UPDATE BULKLOAD_USR SET BL_BATCH_KEY= ?, BL_USR_UPDATE= SYSDATE WHERE BL_USR_KEY = ?");
            updateStmt.setObject(1, batchId);
            // Every key shares the batch id bound once at index 1; only index 2 changes, and all
            // rows go in one executeBatch call. An empty list still creates the batch row.
            for (String userKey : userKeys) {
                updateStmt.setString(2, userKey);
                updateStmt.addBatch();
            }
            updateStmt.executeBatch();
        } catch (SQLException ex) {
            ex.printStackTrace();
            rollback = true;
            batchId = null;
        } finally {
            if (null != rs) {
                try {
                    rs.close();
                } catch (Exception e) {
                }
            }
            if (null != stmt) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (null != updateStmt) {
                try {
                    updateStmt.close();
                } catch (Exception e) {
                }
            }
            if (null != insertStmt) {
                try {
                    insertStmt.close();
                } catch (Exception e) {
                }
            }

            if (null != con) {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // The flag is set only in the SQLException handler, so this is where the new
            // transaction ends either way.
            if (rollback)
                txMgr.rollback(txnStatus);
            else
                txMgr.commit(txnStatus);
        }
        // Returns the new batch id, or null after a rollback, since no batch row was
        // committed.
        return batchId;
    }

    /**
     * Updates the BULKLOAD_BATCH table with updated status and postprocessing result
     */
    public void modifyBatchTable(String status, Object processId, Object result, String batchId) {
        Connection con = null;
        PreparedStatement stmt = null;
        TransactionStatus txnStatus =
            txMgr.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        boolean rollback = false;
        try {
            con = Platform.getOperationalDS().getConnection();
            stmt =
                    con.prepareStatement("UPDATE BULKLOAD_BATCH SET BL_BATCH_STATUS = UPPER(?), BL_BATCH_RESULT = ?, BL_BATCH_UPDATE= SYSDATE WHERE BL_BATCH_KEY = ? ");
            stmt.setObject(1, status);
            // Stores both values as one string; processId 42 and result "OK" give "42:OK", and a
            // null becomes "null".
            stmt.setObject(2, processId + ":" + result);
            stmt.setObject(3,batchId);
            // An unknown batchId updates no rows and raises no error, so the transaction still
            // commits.
            stmt.executeUpdate();
        } catch (Exception e) {
            // Unlike populateBatchID, any exception sets the rollback flag here.
            e.printStackTrace();
            rollback = true;
        } finally {
            if (null != stmt) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (null != con) {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if(rollback)
                txMgr.rollback(txnStatus);
            else
                txMgr.commit(txnStatus);

        }
    }
}
