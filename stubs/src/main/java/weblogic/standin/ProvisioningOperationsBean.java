// Stand-in for the identity server's provisioning operations bean (tcProvisioningOperationsIntf),
// bound by weblogic.standin.Server: the members the jobs call, on the provisioning tables of the
// operations database (META-INF/oim-provisioning.sql).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import Thor.API.Exceptions.tcAPIException;

import oracle.iam.platform.Platform;

public class ProvisioningOperationsBean {

    /**
     * Cancels the pending instances of the process task of the process definition; an unknown
     * definition, or a task that the definition does not hold, is refused.
     */
    public void cancelProvisioningTasksx(String processTask, String processDefinition, String wrappedContext) throws tcAPIException {
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            long definition = key(con, "SELECT PKG_KEY FROM PKG WHERE PKG_NAME = ?", processDefinition);
            if (definition < 0) {
                throw new tcAPIException("Unknown process definition: " + processDefinition);
            }
            long task = key(con, "SELECT MIL.MIL_KEY FROM MIL, TOS WHERE MIL.TOS_KEY = TOS.TOS_KEY AND TOS.PKG_KEY = "
                    + definition + " AND MIL.MIL_NAME = ?", processTask);
            if (task < 0) {
                throw new tcAPIException("Process definition " + processDefinition + " has no process task " + processTask);
            }
            try (PreparedStatement cancel = con.prepareStatement("UPDATE SCH SET SCH_STATUS = 'X', SCH_UPDATE = CURRENT_TIMESTAMP"
                    + " WHERE SCH_STATUS = 'P' AND SCH_KEY IN (SELECT SCH_KEY FROM OSI WHERE MIL_KEY = ?)")) {
                cancel.setLong(1, task);
                cancel.executeUpdate();
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static long key(Connection con, String query, String name) throws SQLException {
        try (PreparedStatement st = con.prepareStatement(query)) {
            st.setString(1, name);
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1;
            }
        }
    }
}
