/*
 * Rejects a candidate password that matches one of the user's recent passwords. validate hashes
 * the plain text together with the user key, loads that user's stored history entries from the
 * repository and wraps them in a PasswordHistory bounded by the configured count. It then asks
 * that history whether the hash is present. The repository and hasher start as a database
 * repository and a new hasher, and the setters replace them, so any replacement has to be set
 * before validate runs.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.PasswordHasher;
import oracle.iam.passwordmgmt.domain.history.PasswordHistory;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryDBRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryRepository;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class PasswordHistoryRule extends PasswordRule {

	private Integer                   numPasswordsInHistory;
	private PasswordHistoryRepository passwordHistoryRepository = new PasswordHistoryDBRepository();
	private PasswordHasher            passwordHasher            = new PasswordHasher();

	public PasswordHistoryRule(int numPasswordsInHistory) {
		this.numPasswordsInHistory = numPasswordsInHistory;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		// The configured count is passed as the message argument, so the displayed policy text
		// names the same number the check uses.
		return new PasswordRuleDescription("passwordPolicy.message.enforceHistory", numPasswordsInHistory.toString());
	}

	@Override
	public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
		String userKey = userInfo.getUserKey();
		// A null key skips the check entirely, so the password passes this rule.
		if (userKey == null) {
			return;
		}
		// The user key goes to the hasher along with the text, so a match is only possible against
		// entries hashed the same way, as PasswordHistoryPostProcessHandler stores them.
		String hashedPassword = passwordHasher.hash(new String(password), userKey);
		PasswordHistory passwordHistory = new PasswordHistory(passwordHistoryRepository.getPasswordHistoryEntriesForUser(userKey),
				numPasswordsInHistory);
		if (passwordHistory.contains(hashedPassword)) {
			throw new InvalidPasswordException("Password should not be the same as any of last " + numPasswordsInHistory + " password(s)");
		}
	}

	public void setPasswordHistoryRepository(PasswordHistoryRepository passwordHistoryRepository) {
		this.passwordHistoryRepository = passwordHistoryRepository;
	}

	public void setPasswordHasher(PasswordHasher passwordHasher) {
		this.passwordHasher = passwordHasher;
	}

	public Integer getNumPasswordsInHistory() {
		return numPasswordsInHistory;
	}
}
