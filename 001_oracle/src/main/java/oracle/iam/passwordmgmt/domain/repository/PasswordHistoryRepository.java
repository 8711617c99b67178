/*
 * Contract for reading, adding and pruning a user's stored password hashes.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;

/**
 * Stores the hashed password history of users.
 */
public interface PasswordHistoryRepository {
	List<PasswordHistoryEntry> getPasswordHistoryEntriesForUser(String userKey);

	void add(PasswordHistoryEntry passwordHistoryEntry);

	/**
	 * Removes up to numEntries of the user's oldest entries.
	 */
	void deleteOldestPasswordHistoryEntries(String userKey, int numEntries);
}
