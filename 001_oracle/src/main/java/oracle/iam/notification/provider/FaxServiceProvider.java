package oracle.iam.notification.provider;

/**
 * The Class FaxServiceProvider.
 */
public class FaxServiceProvider implements NotificationProvider {

	
    /**
     * Instantiates a new fax service provider.
     */
    public FaxServiceProvider() {
  
    }

    /* (non-Javadoc)
     * @see oracle.iam.notification.provider.NotificationProvider#sendNotification(oracle.iam.notification.provider.Payload)
     */
    public void sendNotification(Payload payload) {
      
    }
}
