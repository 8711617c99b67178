package oracle.iam.reconciliation.exception;

/**
 * Signals that the parent attribute of multi-valued reconciliation data does not exist on the
 * event.
 */
public class ParentAttributeNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, and it carries a message with no cause.
	 */
	public ParentAttributeNotFoundException(String message) {
		super(message);
	}

}
