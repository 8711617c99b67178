// Stand-in for the identity server's legacy group operations bean (tcGroupOperationsIntf), bound by
// weblogic.standin.Server: the members the jobs call, on the operations database (UGP: roles; USR:
// users; USG: the users each role holds).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;

import oracle.iam.platform.Platform;

public class GroupOperationsBean {

    /**
     * Whether the user is a member of the role (the delegate passes the role first); an unknown
     * role or user is refused.
     */
    public Boolean isUserGroupMemberx(long groupKey, long userKey, String context)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            if (!exists(con, "SELECT 1 FROM UGP WHERE UGP_KEY = ?", groupKey)) {
                throw new tcGroupNotFoundException();
            }
            if (!exists(con, "SELECT 1 FROM USR WHERE USR_KEY = ?", userKey)) {
                throw new tcUserNotFoundException();
            }
            try (PreparedStatement st = con.prepareStatement("SELECT 1 FROM USG WHERE UGP_KEY = ? AND USR_KEY = ?")) {
                st.setLong(1, groupKey);
                st.setLong(2, userKey);
                try (ResultSet rs = st.executeQuery()) {
                    return rs.next();
                }
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static boolean exists(Connection con, String query, long key) throws SQLException {
        try (PreparedStatement st = con.prepareStatement(query)) {
            st.setLong(1, key);
            try (ResultSet rs = st.executeQuery()) {
                return rs.next();
            }
        }
    }
}
