// Stand-in for the application server's transaction-aware JDBC data source: inside a transaction
// of TxManager every caller gets the transaction's one connection to the target database (its
// close does nothing; the transaction commits or rolls it back); outside one, a plain connection.
// The database is given by its JDBC URL.
package weblogic.transaction;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class TxDataSource implements DataSource {

    private final String url;

    private PrintWriter logWriter;

    public TxDataSource(String url) {
        this.url = url;
    }

    public Connection getConnection() throws SQLException {
        TxManager.Tx tx = TxManager.current();
        // Unpooled here: outside a transaction each call opens a new physical connection.
        if (tx == null)
            return DriverManager.getConnection(url);
        Connection con = tx.connection(url);
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] { Connection.class },
            (proxy, method, args) -> {
                if (method.getName().equals("close"))
                    return null;
                try {
                    return method.invoke(con, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }

    public Connection getConnection(String username, String password) throws SQLException {
        throw new SQLFeatureNotSupportedException("TxDataSource.getConnection(String, String)");
    }

    public PrintWriter getLogWriter() {
        return logWriter;
    }

    public void setLogWriter(PrintWriter out) {
        logWriter = out;
    }

    public void setLoginTimeout(int seconds) {
        // This is the JVM-wide DriverManager setting, not one for this data source alone.
        DriverManager.setLoginTimeout(seconds);
    }

    public int getLoginTimeout() {
        return DriverManager.getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("TxDataSource.getParentLogger");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new SQLException("TxDataSource wraps no " + iface.getName());
    }

    public boolean isWrapperFor(Class<?> iface) {
        return false;
    }
}
