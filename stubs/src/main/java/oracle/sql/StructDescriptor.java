// Stand-in for oracle.sql.StructDescriptor of the maker's JDBC driver: names a database object type.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor {

    private final String sqlTypeName;

    private StructDescriptor(String sqlTypeName) {
        this.sqlTypeName = sqlTypeName;
    }

    public static StructDescriptor createDescriptor(String sqlTypeName, Connection connection) throws SQLException {
        // Unlike the driver, the type is not looked up, so an unknown name never throws.
        return new StructDescriptor(sqlTypeName);
    }
}
