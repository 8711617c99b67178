package oracle.iam.sso.exception;

/**
 * Raised by an AutoLoginProvider when logging in to, or out of, the SSO server fails.
 */
public class AutoLoginException extends Exception {

	/**
	 * Keeps the SSO server failure as its cause.
	 */
	public AutoLoginException(String message, Throwable cause) {
		super(message, cause);
	}

}
