// Stand-in for oracle.sql.ARRAY of the maker's JDBC driver: a value of a database collection type,
// holding its elements (an Object[] or a primitive array).
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ARRAY {

    private final ArrayDescriptor descriptor;
    private final Object elements;

    public ARRAY(ArrayDescriptor descriptor, Connection connection, Object elements) throws SQLException {
        this.descriptor = descriptor;
        this.elements = elements;
    }

    /**
     * Returns the elements as given, not converted as the driver does.
     */
    public Object getArray() throws SQLException {
        return elements;
    }
}
