package oracle.iam.notification.provider;

import java.io.File;

/**
 * The Class EmailPayload.
 */
public class EmailPayload extends Payload {
	
	/** The from mail id. */
	private String fromMailId;
	
	/** The to mail id. */
	private String toMailId;
	
	/** The reply to mail id. */
	private String replyToMailId;
	
	/** The attachments. */
	private File[] attachments;
	
	/** The html. */
	private boolean html;
	
	/** The encoding. */
	private String encoding;
	
	/**
	 * Instantiates a new email payload.
	 *
	 * @param toMailId the to mail id
	 * @param replyToMailId the reply to mail id
	 * @param fromMailId the from mail id
	 * @param html the html
	 * @param encoding the encoding
	 */
	public EmailPayload(String toMailId, String replyToMailId,
			String fromMailId, Boolean html, String encoding) {
		this.toMailId = toMailId;
		this.replyToMailId = replyToMailId;
		this.fromMailId = fromMailId;
		// The Boolean argument is unboxed here, so passing null throws a NullPointerException
		// before the encoding is set.
		this.html = html;
		this.encoding = encoding;
	}
	
	/**
	 * Gets the email id.
	 *
	 * @return the email id
	 */
	public String getEmailId() {
		// Returns the recipient address; attachments are never set by this class, so
		// getAttachments stays null unless a subclass assigns it.
		return toMailId;
	}

	/**
	 * Gets the reply to mail id.
	 *
	 * @return the reply to mail id
	 */
	public String getReplyToMailId() {
		return replyToMailId;
	}

	/**
	 * Gets the from mail id.
	 *
	 * @return the from mail id
	 */
	public String getFromMailId() {
		return fromMailId;
	}

	/**
	 * Gets the attachments.
	 *
	 * @return the attachments
	 */
	public File[] getAttachments() {
		return this.attachments;
	}

	/**
	 * Checks if is html.
	 *
	 * @return true, if is html
	 */
	public boolean isHtml() {
		return html;
	}

	/**
	 * Gets the encoding.
	 *
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * Sets the encoding.
	 *
	 * @param encoding the new encoding
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

}
