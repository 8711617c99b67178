/*
 * Keeps a copy of a user's history entries, sorted newest first and cut to the configured count,
 * and answers whether a given hash is among them.
 */
package oracle.iam.passwordmgmt.domain.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The latest numPasswordsInHistory entries of a user's password history.
 */
public class PasswordHistory {

	private List<PasswordHistoryEntry> entries;

	public PasswordHistory(List<PasswordHistoryEntry> passwordHistoryEntries, Integer numPasswordsInHistory) {
		// Copied, so sorting and cutting never touch the caller's list.
		entries = new ArrayList<PasswordHistoryEntry>(passwordHistoryEntries);
		// newest first
		Collections.sort(entries, new Comparator<PasswordHistoryEntry>() {
			public int compare(PasswordHistoryEntry e1, PasswordHistoryEntry e2) {
				return e2.getCreateDate().compareTo(e1.getCreateDate());
			}
		});
		// A null count fails unboxing with NullPointerException. With 7 entries and a count of 5,
		// the two oldest drop out.
		if (entries.size() > numPasswordsInHistory) {
			entries = entries.subList(0, numPasswordsInHistory);
		}
	}

	public boolean contains(String passwordHash) {
		for (PasswordHistoryEntry entry : entries) {
			if (entry.getPasswordHash().equals(passwordHash)) {
				return true;
			}
		}
		return false;
	}
}
