package oracle.iam.notification.provider;

/**
 * The message a notification provider sends: a subject and a long message. Subclasses add what
 * their channel needs.
 */
public abstract class Payload {

	/** The subject. */
	private String subject;

	/** The long message. */
	private String longMessage;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}
}
