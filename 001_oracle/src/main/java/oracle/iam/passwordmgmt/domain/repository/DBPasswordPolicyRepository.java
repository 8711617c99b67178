package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * DBPasswordPolicyRepository is responsible for retrieval of a policy from a
 * database
 *
 *
 */
public class DBPasswordPolicyRepository implements PasswordPolicyRepository {

	/**
	 * Returns the TopLink {@link Session} provided by the platform
	 * 
	 * @return the TopLink session
	 */
	protected Session getToplinkSession() {
		return Platform.getToplinkSession();
	}

	/**
	 * Finds a password policy for the specified id
	 */
	public PasswordPolicy find(String id) throws NoSuchPasswordPolicyException {
		ReadObjectQuery query = new ReadObjectQuery(PasswordPolicy.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		query.setSelectionCriteria(builder.get("id").equal(id));
		// Each lookup reads the row from the database rather than the session cache, so policy
		// edits are seen at once at the cost of a query per call.
		query.dontMaintainCache();
		Object result = getToplinkSession().executeQuery(query);
		// A missing policy is reported by exception, so callers never receive null.
		if (result == null) {
			throw new NoSuchPasswordPolicyException(id);
		} else {
			return (PasswordPolicy) result;
		}
	}

}
