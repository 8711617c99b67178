package oracle.iam.passwordmgmt.domain.history;

import java.util.Date;

/**
 * One stored password of a user, as a hash, with the time it was stored.
 */
public class PasswordHistoryEntry {

	private String userKey;
	private String passwordHash;
	private Date createDate;

	/**
	 * For the mapping layer, which builds entries read from the database.
	 */
	public PasswordHistoryEntry() {
	}

	public PasswordHistoryEntry(String userKey, String passwordHash) {
		this.userKey = userKey;
		this.passwordHash = passwordHash;
		// Stamped at construction; this time orders and trims the history.
		this.createDate = new Date();
	}

	public String getPasswordHash() {
		return passwordHash;
	}

	public Date getCreateDate() {
		return createDate;
	}
}
