package oracle.iam.notification.provider;

/**
 * The Class LogServiceProvider.
 */
public class LogServiceProvider implements NotificationProvider {


    /**
     * Instantiates a new log service provider.
     */
    public LogServiceProvider() {

    }

    /* (non-Javadoc)
     * @see oracle.iam.notification.provider.NotificationProvider#sendNotification(oracle.iam.notification.provider.Payload)
     */
    public void sendNotification(Payload payload) {
   
    }

}
