package oracle.iam.notification.provider;

/**
 * The Class PagerServiceProvider.
 */
public class PagerServiceProvider implements NotificationProvider{


    /**
     * Instantiates a new pager service provider.
     */
    public PagerServiceProvider() {
  
    }

    /* (non-Javadoc)
     * @see oracle.iam.notification.provider.NotificationProvider#sendNotification(oracle.iam.notification.provider.Payload)
     */
    public void sendNotification(Payload payload) {
        
    }
}
