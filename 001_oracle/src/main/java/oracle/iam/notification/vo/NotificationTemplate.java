package oracle.iam.notification.vo;

import java.io.Serializable;

/**
 * A notification template, as stored and returned by the notification service.
 */
public class NotificationTemplate implements Serializable {
}
