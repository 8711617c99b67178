/*
 * Notification resolver that builds the replacement map from the first name, last name, login id
 * and password parameters, and returns null from getAvailableData.
 */
package oracle.iam.passwordmgmt.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class ResetPasswordResolver implements NotificationEventResolver {
    @Override
    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
        return null;
    }

    @Override
    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params) throws Exception {
        HashMap<String, Object> resolvedData = new HashMap<String, Object>();
        String userFirstName = (String) params.get("firstName");
        // A missing first name becomes empty, so with last name Lee the display name is " Lee".
        if(userFirstName == null)
            userFirstName = "";
        // String concatenation turns a missing last name into the text null, so first name Ann
        // gives "Ann null".
        resolvedData.put("userName",userFirstName + " " + params.get("lastName"));
        resolvedData.put("userLoginId",params.get("userLoginId"));
        resolvedData.put("firstName",userFirstName);
        resolvedData.put("lastName",params.get("lastName"));
        resolvedData.put("password",params.get("password"));
        return resolvedData;
    }
}
