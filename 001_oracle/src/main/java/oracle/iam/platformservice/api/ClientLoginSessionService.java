package oracle.iam.platformservice.api;

/**
 * Tells the server that a client login session began or ended.
 */
public interface ClientLoginSessionService {

	/**
	 * The destroyed call is expected to name the same session id as the created one.
	 */
	public void loginSessionCreated(String sessionId);

	public void loginSessionDestroyed(String sessionId);
}
