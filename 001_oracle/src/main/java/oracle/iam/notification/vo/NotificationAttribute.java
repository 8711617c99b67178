package oracle.iam.notification.vo;

import java.io.Serializable;

/**
 * One data item that a notification event can supply to its template.
 */
public class NotificationAttribute implements Serializable {
}
