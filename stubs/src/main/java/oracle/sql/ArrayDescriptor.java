// Stand-in for oracle.sql.ArrayDescriptor of the maker's JDBC driver: names a database collection type.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor {

    private final String sqlTypeName;

    private ArrayDescriptor(String sqlTypeName) {
        this.sqlTypeName = sqlTypeName;
    }

    public static ArrayDescriptor createDescriptor(String sqlTypeName, Connection connection) throws SQLException {
        // Unlike the driver, the type is not looked up, so an unknown name never throws.
        return new ArrayDescriptor(sqlTypeName);
    }
}
