/*
 * DataSource that looks up its Spring bean by name on every call and delegates to it. Only the two
 * getConnection methods add behaviour: they retry a failed connection with a fixed pause before
 * giving up.
 */
package oracle.iam.platform.utils.vo;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.UtilsLogger;

/**
 * A data source over the Spring bean of that name that, when a connection cannot be had, tries
 * again retryAttempts times, retryInterval seconds apart.
 */
public class OIMDataSource implements DataSource {

    private final String beanName;

    private final int retryInterval;

    private final int retryAttempts;

    public OIMDataSource(String beanName, int retryInterval, int retryAttempts) {
        this.beanName = beanName;
        this.retryInterval = retryInterval;
        this.retryAttempts = retryAttempts;
    }

    /**
     * The bean is looked up anew on each call, so a replaced bean is picked up and nothing is
     * cached here.
     */
    private DataSource target() {
        return (DataSource) SpringBeanFactory.getBean(beanName);
    }

    public Connection getConnection() throws SQLException {
        return getConnection(null, null, false);
    }

    public Connection getConnection(String username, String password) throws SQLException {
        return getConnection(username, password, true);
    }

    /**
     * attempt counts from 0, so retryAttempts 2 means up to 3 tries; with 0 or a negative value,
     * the first SQLException is rethrown at once.
     */
    private Connection getConnection(String username, String password, boolean withUser) throws SQLException {
        for (int attempt = 0;; attempt++) {
            try {
                return withUser ? target().getConnection(username, password) : target().getConnection();
            } catch (SQLException e) {
                // Only the last failure reaches the caller; the earlier ones are logged as
                // warnings.
                if (attempt >= retryAttempts)
                    throw e;
                UtilsLogger.LOGGER.log(Level.WARNING, "Connection to " + beanName + " failed, retrying", e);
                try {
                    // The long multiplier keeps large intervals from overflowing int; for example,
                    // retryInterval 5 sleeps 5000 ms.
                    Thread.sleep(retryInterval * 1000L);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag, then gives up with the connection error rather
                    // than the InterruptedException.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    public PrintWriter getLogWriter() throws SQLException {
        return target().getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        target().setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        target().setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return target().getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return target().getParentLogger();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return target().unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return target().isWrapperFor(iface);
    }
}
