package oracle.iam.notification.provider;

/**
 * The message a notification provider sends: a subject and a long message, filled in by the
 * subclass for its channel.
 */
public abstract class Payload {

	/** The subject. */
	protected String subject;

	/** The long message. */
	protected String longMessage;

	/**
	 * Null unless a subclass sets it.
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Null unless a subclass sets it.
	 */
	public String getLongMessage() {
		return longMessage;
	}
}
