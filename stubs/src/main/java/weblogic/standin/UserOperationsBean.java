// Stand-in for the identity server's legacy user operations bean (tcUserOperationsIntf), bound by
// weblogic.standin.Server: the members the jobs call, on the operations database (OIU: resource
// instances of users; OST: the statuses of each resource object).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import oracle.iam.platform.Platform;

public class UserOperationsBean {

    /**
     * Revokes the user's resource instance: its status becomes the Revoked status of its resource
     * object. An instance that is not the user's is refused.
     */
    public void revokeObjectx(long userKey, long objectKey, String context) throws tcAPIException, tcObjectNotFoundException {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement revoke = con.prepareStatement("UPDATE OIU SET OST_KEY = (SELECT R.OST_KEY FROM OST R, OST C"
                     + " WHERE C.OST_KEY = OIU.OST_KEY AND R.OBJ_KEY = C.OBJ_KEY AND R.OST_STATUS = 'Revoked')"
                     + " WHERE OIU_KEY = ? AND USR_KEY = ?")) {
            revoke.setLong(1, objectKey);
            revoke.setLong(2, userKey);
            if (revoke.executeUpdate() == 0) {
                throw new tcObjectNotFoundException();
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }
}
