/*
 * Records a user's new password in the password history after the orchestration has run. execute
 * finds the user key in the orchestration parameters, or else uses the target's entity id, loads
 * the user's attributes and lets PasswordPolicyDeterminer pick the policy. Only when that policy
 * has a history rule does it read the stored password back through PasswordManager and add its
 * hash. updatePasswordHistory then deletes the oldest entries down to the policy limit, leaving
 * the list that PasswordHistoryRule later checks against. The bulk, cancel and compensate methods
 * do no work.
 */
package oracle.iam.passwordmgmt.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.passwordmgmt.domain.PasswordHasher;
import oracle.iam.passwordmgmt.domain.PasswordManager;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.passwordmgmt.domain.repository.DBUserRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryRepository;
import oracle.iam.passwordmgmt.domain.repository.UserRepository;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

public class PasswordHistoryPostProcessHandler implements PostProcessHandler {

	private oracle.iam.passwordmgmt.internal.api.PasswordManager passwordManager;
	private UserRepository userRepository;

	public PasswordHistoryPostProcessHandler() {
		this.passwordManager = new PasswordManager();
		this.userRepository = new DBUserRepository();
	}

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

	}

	@Override
	public EventResult execute(long processId, long eventId, Orchestration orchestration) {
		HashMap<String, Serializable> parameters = orchestration.getParameters();
		Object username = parameters.get(UserManagerConstants.AttributeName.USER_LOGIN.getId());
		Object userKeyObj = parameters.get(UserManagerConstants.AttributeName.USER_KEY.getId());
		String userKey = null;
		// The key parameter arrives wrapped in a ContextAware, and its inner value is unwrapped
		// before it is turned into text. Any other type leaves userKey null, so the target id is
		// used.
		if (userKeyObj instanceof ContextAware) {
			userKeyObj = ((ContextAware) userKeyObj).getObjectValue();
			userKey = userKeyObj.toString();
		}
		if (userKey == null) { // fall back to the orchestration target's entity id
			userKey = orchestration.getTarget().getEntityId();
		}
		String userID = null;
		if (username != null) {
			userID = username.toString();
		}
		String newPassword = null;
		// Long.parseLong throws NumberFormatException when the key is not numeric, which fails the
		// event before any policy lookup.
		UserInfo userInfo = userRepository.getUserInfo(Long.parseLong(userKey));
		PasswordPolicyDeterminer passwordPolicySelector = new PasswordPolicyDeterminer();
		PasswordPolicy passwordPolicy = passwordPolicySelector.determine(userInfo.getAttributes());
		if (passwordPolicy.containsHistoryRule()) {
			if (userID == null) {// no login id given, look the password up by user key
				userID = userKey;
				// The flag is false here and true below, matching whether userID holds a user key
				// or a login id.
				newPassword = passwordManager.getUserPasswordFromDB(userID, false);
			} else {
				// look the password up by login id
				newPassword = passwordManager.getUserPasswordFromDB(userID, true);
			}
			// The user key, not the login id, is used for hashing and storage, so the entries line
			// up with what PasswordHistoryRule looks up.
			updatePasswordHistory(userKey, newPassword, passwordPolicy);
		}
		return new EventResult();
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

	private void updatePasswordHistory(String userKey, String newPassword, PasswordPolicy passwordPolicy) {
		Integer numEntriesRequiredInHistory = passwordPolicy.getNumPasswordsInHistory();
		// The repository comes from the platform's bean lookup on each call rather than from a
		// field.
		PasswordHistoryRepository passwordHistoryRepository = Platform.getBean(PasswordHistoryRepository.class);
		// The new entry is added first and the list is read afterwards, so the count below
		// includes it.
		passwordHistoryRepository.add(new PasswordHistoryEntry(userKey, new PasswordHasher().hash(newPassword, userKey)));
		List<PasswordHistoryEntry> passwordHistoryEntries = passwordHistoryRepository.getPasswordHistoryEntriesForUser(userKey);
		// Example: with a limit of 3 and 5 stored entries, the 2 oldest are deleted; with 3 or
		// fewer stored entries nothing is deleted.
		if (passwordHistoryEntries.size() > numEntriesRequiredInHistory) {
			passwordHistoryRepository.deleteOldestPasswordHistoryEntries(userKey, passwordHistoryEntries.size() - numEntriesRequiredInHistory);
		}
	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations are not handled, so no history is recorded for them.
		return new BulkEventResult();
	}

}
