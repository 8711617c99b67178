package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Raise when a passed reconciliation event is not valid 
 * 
 *
 */
public class InvalidEventException extends SuperRuntimeException {
	/**
	 * Fixed serialization id, so serialized instances stay compatible as long as this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 3744954217545853678L;

	/**
	 * Constructor 
	 */
	public InvalidEventException() {}

	/**
	 * Constructor
	 * @param message the message that describes the exception
	 */
	public InvalidEventException(String message) {
		super(message);
	}

	/**
	 * Constructor 
	 * @param t Throwable that was raised thereby raising this exception
	 */
	public InvalidEventException(Throwable t) {
		super(t);
	}

}
