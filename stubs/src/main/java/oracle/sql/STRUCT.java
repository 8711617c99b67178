// Stand-in for oracle.sql.STRUCT of the maker's JDBC driver: a value of a database object type,
// holding its attribute values in order.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class STRUCT {

    private final StructDescriptor descriptor;
    private final Object[] attributes;

    public STRUCT(StructDescriptor descriptor, Connection connection, Object[] attributes) throws SQLException {
        this.descriptor = descriptor;
        this.attributes = attributes;
    }
}
