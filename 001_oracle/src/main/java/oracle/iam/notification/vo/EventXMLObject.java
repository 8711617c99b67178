package oracle.iam.notification.vo;

import java.io.Serializable;

/**
 * Details of a notification event, as returned by the notification service.
 */
public class EventXMLObject implements Serializable {
}
