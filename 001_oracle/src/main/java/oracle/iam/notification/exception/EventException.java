package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The Class EventException.
 */
public class EventException extends SuperException {

	/**
	 * Instantiates a new event exception.
	 *
	 * @param message            the message
	 * @param originalThrowable            the original throwable
	 */
	public EventException(String message, Throwable originalThrowable) {
		// Both the message and the cause go to the SuperException constructor unchanged, so the
		// cause stays reachable from the stack trace.
		super(message, originalThrowable);

	}
}
