/*
 * Notification resolver that copies the userLoginId and password parameters into the replacement
 * map under the keys userLogin and password, and returns null from getAvailableData.
 */
package oracle.iam.passwordmgmt.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class NotificatonPasswordResolver implements NotificationEventResolver {
    @Override
    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
        return null;
    }

    @Override
    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params) throws Exception {
             HashMap<String, Object> resolvedData = new HashMap<String, Object>();
        // A key missing from params is still put, with a null value, rather than skipped.
        resolvedData.put("userLogin",params.get("userLoginId"));
        resolvedData.put("password",params.get("password"));
        return resolvedData;
    }
}
