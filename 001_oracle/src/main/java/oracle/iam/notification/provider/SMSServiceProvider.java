package oracle.iam.notification.provider;

/**
 * The Class SMSServiceProvider.
 */
public class SMSServiceProvider implements NotificationProvider {

    /**
     * Instantiates a new sMS service provider.
     */
    public SMSServiceProvider() {
  
    }

    /* (non-Javadoc)
     * @see oracle.iam.notification.provider.NotificationProvider#sendNotification(oracle.iam.notification.provider.Payload)
     */
    public void sendNotification(Payload payload) {
      
    }
}
