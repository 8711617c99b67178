// Stand-in for the identity server's system configuration bean, bound by weblogic.standin.Server:
// the system properties (table PTY of the operations database) that the jobs read.
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;

public class SystemConfigurationServiceBean {

    /**
     * The property of the keyword; its value is null when the property is not set.
     */
    public SystemProperty getSystemPropertyx(String name, String context) {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = ?")) {
            st.setString(1, name);
            try (ResultSet rs = st.executeQuery()) {
                return new SystemProperty(name, rs.next() ? rs.getString(1) : null);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
