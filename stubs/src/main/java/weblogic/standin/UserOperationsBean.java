// Stand-in for the identity server's legacy user operations bean (tcUserOperationsIntf), bound by
// weblogic.standin.Server: the members the jobs call, on the operations database (OIU: resource
// instances of users; OST: the statuses of each resource object).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;

public class UserOperationsBean {

    /**
     * Revokes the user's resource instance: its status becomes the Revoked status of its resource
     * object, and a revocation made for a request (the caller's context holds its requestKey)
     * records the request on the instance. An instance that is not the user's is refused.
     */
    public void revokeObjectx(long userKey, long objectKey, String context) throws tcAPIException, tcObjectNotFoundException {
        Map<?, ?> requestData = (Map<?, ?>) ContextManager.getValue("requestData", true);
        Object requestKey = requestData == null || requestData.get("requestKey") == null ? null
                : ((ContextAware) requestData.get("requestKey")).getObjectValue();
        // Only the status and request key change here, whereas the identity server also runs the
        // instance's revoke process tasks.
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement revoke = con.prepareStatement("UPDATE OIU SET OST_KEY = (SELECT R.OST_KEY FROM OST R, OST C"
                     + " WHERE C.OST_KEY = OIU.OST_KEY AND R.OBJ_KEY = C.OBJ_KEY AND R.OST_STATUS = 'Revoked'),"
                     + " REQUEST_KEY = COALESCE(?, REQUEST_KEY) WHERE OIU_KEY = ? AND USR_KEY = ?")) {
            revoke.setString(1, requestKey == null ? null : requestKey.toString());
            revoke.setLong(2, objectKey);
            revoke.setLong(3, userKey);
            if (revoke.executeUpdate() == 0) {
                throw new tcObjectNotFoundException();
            }
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }
}
