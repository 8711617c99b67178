package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Signals that reconciliation data could not be read in the form expected.
 */
public class InvalidDataFormatException extends SuperRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * This keeps both the message and the cause; there is no message-only constructor.
	 */
	public InvalidDataFormatException(String message, Throwable t) {
		super(message, t);
	}

}
