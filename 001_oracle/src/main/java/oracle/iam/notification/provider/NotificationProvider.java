package oracle.iam.notification.provider;

/**
 * The Interface NotificationProvider.
 */
public interface NotificationProvider {

	/**
	 * Send notification.
	 *
	 * @param payload the payload
	 */
	void sendNotification(Payload payload);
}
