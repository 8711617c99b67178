package oracle.iam.notification.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.vo.NotificationAttribute;

/**
 * Plugin that supplies the data of a notification event to its template.
 */
public interface NotificationEventResolver {

    /**
     * The data items the event type can supply to a template.
     */
    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params)
            throws Exception;

    /**
     * Keys are the placeholder names the template uses after "$".
     */
    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params)
            throws Exception;
}
