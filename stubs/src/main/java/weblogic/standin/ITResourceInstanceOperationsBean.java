// Stand-in for the identity server's IT resource instance operations bean
// (tcITResourceInstanceOperationsIntf), bound by weblogic.standin.Server: the members the jobs call,
// on the IT resource tables of the operations database (META-INF/oim-notification.sql: SVR, the IT
// resources; SPD, the parameter names; SVP, each IT resource's parameter values).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import oracle.iam.platform.Platform;

public class ITResourceInstanceOperationsBean {

    private static final Map<String, String> COLUMNS = new HashMap<String, String>();

    static {
        COLUMNS.put("IT Resource.Name", "SVR_NAME");
        COLUMNS.put("IT Resource.Key", "SVR_KEY");
    }

    /**
     * The IT resources whose columns (IT Resource.Name, IT Resource.Key) hold the given values, with
     * those two columns; another column is refused.
     */
    public tcResultSet findITResourceInstancesx(Map attributes, String context) throws tcAPIException {
        StringBuilder query = new StringBuilder("SELECT SVR_KEY, SVR_NAME FROM SVR WHERE 1 = 1");
        for (Object name : attributes.keySet()) {
            // Only IT Resource.Name and IT Resource.Key can be searched on here, and only those
            // two columns come back. The public tcITResourceInstanceOperationsIntf also takes
            // other attributes and returns more columns.
            if (!COLUMNS.containsKey(name))
                throw new tcAPIException("IT resources are not found by " + name);
            query.append(" AND ").append(COLUMNS.get(name)).append(" = ?");
        }
        ResultRows rows = new ResultRows("IT resources " + attributes);
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement(query.append(" ORDER BY SVR_KEY").toString())) {
            int i = 1;
            for (Object value : attributes.values())
                st.setString(i++, String.valueOf(value));
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next())
                    rows.add(row("IT Resource.Key", rs.getLong(1), "IT Resource.Name", rs.getString(2)));
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        return rows;
    }

    /**
     * The parameters of the IT resource: IT Resources Type Parameter.Name and
     * IT Resource.Parameter.Value; an unknown IT resource is refused.
     */
    public tcResultSet getITResourceInstanceParametersx(long instanceKey, String context)
            throws tcITResourceNotFoundException, tcAPIException {
        ResultRows rows = new ResultRows("parameters of IT resource " + instanceKey);
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            checkExists(con, instanceKey);
            try (PreparedStatement st = con.prepareStatement("SELECT SPD.SPD_FIELD_NAME, SVP.SVP_FIELD_VALUE FROM SVP, SPD"
                    + " WHERE SVP.SPD_KEY = SPD.SPD_KEY AND SVP.SVR_KEY = ? ORDER BY SPD.SPD_KEY")) {
                st.setLong(1, instanceKey);
                try (ResultSet rs = st.executeQuery()) {
                    while (rs.next())
                        rows.add(row("IT Resources Type Parameter.Name", rs.getString(1), "IT Resource.Parameter.Value", rs.getString(2)));
                }
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        return rows;
    }

    /**
     * Sets the values of the IT resource's parameters, by parameter name; an unknown IT resource, or
     * a parameter it does not hold, is refused.
     */
    public void updateITResourceInstanceParametersx(long instanceKey, Map attributes, String context)
            throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("UPDATE SVP SET SVP_FIELD_VALUE = ? WHERE SVR_KEY = ?"
                     + " AND SPD_KEY = (SELECT SPD_KEY FROM SPD WHERE SPD_FIELD_NAME = ?)")) {
            checkExists(con, instanceKey);
            for (Object name : attributes.keySet()) {
                Object value = attributes.get(name);
                st.setString(1, value == null ? null : value.toString());
                st.setLong(2, instanceKey);
                st.setString(3, String.valueOf(name));
                if (st.executeUpdate() == 0)
                    throw new tcInvalidAttributeException();
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static void checkExists(Connection con, long instanceKey) throws SQLException, tcITResourceNotFoundException {
        try (PreparedStatement st = con.prepareStatement("SELECT 1 FROM SVR WHERE SVR_KEY = ?")) {
            st.setLong(1, instanceKey);
            try (ResultSet rs = st.executeQuery()) {
                if (!rs.next())
                    throw new tcITResourceNotFoundException();
            }
        }
    }

    private static Map<String, Object> row(String name, Object value, String name2, Object value2) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put(name, value);
        row.put(name2, value2);
        return row;
    }
}
