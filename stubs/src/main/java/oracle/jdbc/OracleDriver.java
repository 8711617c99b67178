// Stand-in for oracle.jdbc.OracleDriver, the maker's JDBC driver. It takes the thin-driver URLs the
// upgrade tools build (jdbc:oracle:thin:@host:port:sid or jdbc:oracle:thin:@//host:port/service) and
// opens the same host, port and database on an H2 server in Oracle mode, the database of this build,
// keeping that database open while the program runs.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {

    private static final String PREFIX = "jdbc:oracle:thin:@";

    private static final Map<String, Connection> OPEN = new HashMap<String, Connection>();

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String target = url.substring(PREFIX.length());
        if (target.startsWith("//")) {
            target = target.substring(2);
        } else {
            // host:port:sid
            int i = target.lastIndexOf(':');
            target = target.substring(0, i) + "/" + target.substring(i + 1);
        }
        String h2Url = "jdbc:h2:tcp://" + target + ";MODE=Oracle";
        // H2 closes a database when its last connection closes, and opens it anew on the next one;
        // one connection held for each database keeps it open between the callers' connections
        synchronized (OPEN) {
            if (!OPEN.containsKey(h2Url)) {
                OPEN.put(h2Url, DriverManager.getConnection(h2Url, info));
            }
        }
        return DriverManager.getConnection(h2Url, info);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        // A fixed value in this stub; the real driver reports its own major and minor version
        // numbers here and below.
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
