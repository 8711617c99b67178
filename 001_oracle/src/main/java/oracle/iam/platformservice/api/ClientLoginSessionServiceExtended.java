package oracle.iam.platformservice.api;

/**
 * ClientLoginSessionService with the wrapped caller context as an extra last argument.
 */
public interface ClientLoginSessionServiceExtended {

	/**
	 * context here is the wrapped caller context, not session data.
	 */
	public void loginSessionCreatedx(String sessionId, String context);

	public void loginSessionDestroyedx(String sessionId, String context);
}
