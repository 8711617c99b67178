// Stand-in for the application server's JTA transaction manager (what the server binds as its
// TransactionManager and UserTransaction): one transaction at a time per thread, with suspend and
// resume; the transaction stays bound to the thread until it has completed. At commit it runs the
// registered synchronizations' beforeCompletion, then commits the JDBC connections its
// TxDataSources handed out in the transaction, then runs afterCompletion.
package weblogic.transaction;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.HeuristicMixedException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;
import javax.transaction.xa.XAResource;

/**
 * Each thread holds at most one Tx in a ThreadLocal, which TxDataSource reaches through current();
 * commit and rollback always unbind the thread, even when they fail.
 */
public class TxManager implements TransactionManager, UserTransaction {

    private static final ThreadLocal<Tx> CURRENT = new ThreadLocal<Tx>();

    static Tx current() {
        return CURRENT.get();
    }

    public void begin() throws NotSupportedException {
        if (CURRENT.get() != null)
            throw new NotSupportedException("A transaction is already active on this thread");
        CURRENT.set(new Tx());
    }

    public void commit() throws RollbackException, HeuristicMixedException, SystemException {
        try {
            active().commit();
        } finally {
            CURRENT.remove();
        }
    }

    public void rollback() throws SystemException {
        try {
            active().rollback();
        } finally {
            CURRENT.remove();
        }
    }

    public void setRollbackOnly() throws SystemException {
        active().setRollbackOnly();
    }

    public int getStatus() {
        Tx tx = CURRENT.get();
        return tx == null ? Status.STATUS_NO_TRANSACTION : tx.getStatus();
    }

    public Transaction getTransaction() {
        return CURRENT.get();
    }

    public Transaction suspend() {
        Tx tx = CURRENT.get();
        CURRENT.remove();
        return tx;
    }

    /**
     * JTA throws IllegalStateException when the thread already has a transaction, but this stub
     * replaces that transaction without any check.
     */
    public void resume(Transaction tx) {
        CURRENT.set((Tx) tx);
    }

    public void setTransactionTimeout(int seconds) {
        // JTA uses this to set the timeout of transactions begun later, but this stub refuses
        // every call.
        throw new UnsupportedOperationException("TxManager.setTransactionTimeout");
    }

    private static Tx active() throws SystemException {
        Tx tx = CURRENT.get();
        if (tx == null)
            throw new IllegalStateException("No transaction is active on this thread");
        return tx;
    }

    static class Tx implements Transaction {

        private final List<Synchronization> synchronizations = new ArrayList<Synchronization>();

        private final Map<String, Connection> connections = new LinkedHashMap<String, Connection>();

        private int status = Status.STATUS_ACTIVE;

        Connection connection(String url) throws SQLException {
            Connection con = connections.get(url);
            if (con == null) {
                con = DriverManager.getConnection(url);
                con.setAutoCommit(false);
                connections.put(url, con);
            }
            return con;
        }

        public void commit() throws RollbackException, SystemException {
            if (status == Status.STATUS_MARKED_ROLLBACK) {
                rollback();
                throw new RollbackException("The transaction was marked for rollback");
            }
            try {
                for (int i = 0; i < synchronizations.size(); i++)
                    synchronizations.get(i).beforeCompletion();
                for (Connection con : connections.values())
                    con.commit();
            } catch (Exception e) {
                rollback();
                throw (RollbackException) new RollbackException(e.toString()).initCause(e);
            }
            end(Status.STATUS_COMMITTED);
        }

        public void rollback() {
            for (Connection con : connections.values()) {
                try {
                    con.rollback();
                } catch (SQLException e) {
                    // the connection is closed below in any case
                }
            }
            end(Status.STATUS_ROLLEDBACK);
        }

        private void end(int endStatus) {
            status = endStatus;
            for (Connection con : connections.values()) {
                try {
                    con.close();
                } catch (SQLException e) {
                    // nothing more can be done with it
                }
            }
            for (Synchronization s : synchronizations)
                s.afterCompletion(endStatus);
        }

        public void setRollbackOnly() {
            status = Status.STATUS_MARKED_ROLLBACK;
        }

        public int getStatus() {
            return status;
        }

        public void registerSynchronization(Synchronization sync) {
            synchronizations.add(sync);
        }

        /**
         * JTA enlists and delists XA resources in the transaction, but this stub supports neither,
         * and both calls throw.
         */
        public boolean enlistResource(XAResource resource) {
            throw new UnsupportedOperationException("TxManager.Tx.enlistResource");
        }

        public boolean delistResource(XAResource resource, int flag) {
            throw new UnsupportedOperationException("TxManager.Tx.delistResource");
        }
    }
}
