/*
 * Reads a user's history entries with a query ordered by creation time. Writes go through a unit
 * of work acquired from the platform session, one per call, each committed before the method
 * returns. Deleting the oldest entries builds on the ordered read.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * PasswordHistoryDBRepository keeps the password history in the database through the platform's
 * TopLink session.
 */
public class PasswordHistoryDBRepository implements PasswordHistoryRepository {

	/**
	 * Every query and unit of work in this class comes from the session this returns; a subclass
	 * can override it.
	 */
	protected Session getToplinkSession() {
		return Platform.getToplinkSession();
	}

	/**
	 * Returns the user's entries, oldest first.
	 */
	@SuppressWarnings("unchecked")
	public List<PasswordHistoryEntry> getPasswordHistoryEntriesForUser(String userKey) {
		ReadAllQuery query = new ReadAllQuery(PasswordHistoryEntry.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		query.setSelectionCriteria(builder.get("userKey").equal(userKey));
		query.addAscendingOrdering("createDate");
		// Keeps the read results out of the session cache.
		query.dontMaintainCache();
		return (List<PasswordHistoryEntry>) getToplinkSession().executeQuery(query);
	}

	public void add(PasswordHistoryEntry passwordHistoryEntry) {
		UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
		unitOfWork.registerNewObject(passwordHistoryEntry);
		unitOfWork.commit();
	}

	public void deleteOldestPasswordHistoryEntries(String userKey, int numEntries) {
		List<PasswordHistoryEntry> entries = getPasswordHistoryEntriesForUser(userKey);
		UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
		// Deletes from the front of the oldest-first list: with 5 entries and numEntries 2, the
		// two oldest go. A count above the size deletes all entries, and zero or less deletes
		// none.
		for (int i = 0; i < numEntries && i < entries.size(); i++) {
			unitOfWork.deleteObject(entries.get(i));
		}
		unitOfWork.commit();
	}
}
