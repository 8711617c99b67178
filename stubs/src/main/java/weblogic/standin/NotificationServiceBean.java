// Stand-in for the identity server's notification service bean, bound by weblogic.standin.Server:
// notify, handed on to the project's notification engine.
package weblogic.standin;

import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.impl.NotificationEngine;
import oracle.iam.notification.vo.NotificationEvent;

public class NotificationServiceBean {

    public boolean notifyx(NotificationEvent event, String ctx) throws TemplateNotFoundException,
            NotificationResolverNotFoundException, UnresolvedNotificationDataException,
            UserDetailsNotFoundException, NotificationException {
        return new NotificationEngine().notify(event);
    }
}
