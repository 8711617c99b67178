package oracle.iam.reconciliation.exception;

/**
 * Signals that an action on reconciliation events failed.
 */
public class EventManagementException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so callers must catch or declare it; the cause carries the failure.
	 */
	public EventManagementException(Throwable t) {
		super(t);
	}

	public EventManagementException(String message, Throwable t) {
		super(message, t);
	}

}
