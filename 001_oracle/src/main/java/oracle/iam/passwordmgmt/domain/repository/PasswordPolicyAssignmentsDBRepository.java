/*
 * Queries the assignments whose resource id equals the given resource's id, with results kept out
 * of the session cache.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyAssignment;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * Reads password policy assignments from the database through the platform's TopLink session.
 */
public class PasswordPolicyAssignmentsDBRepository implements PasswordPolicyAssignmentsRepository {

	/**
	 * Every query in this class runs on the session this returns; a subclass can override it.
	 */
	protected Session getToplinkSession() {
		return Platform.getToplinkSession();
	}

	@SuppressWarnings("unchecked")
	public List<PasswordPolicyAssignment> getPasswordPolicyAssigments(Resource resource) {
		ReadAllQuery query = new ReadAllQuery(PasswordPolicyAssignment.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		// A null resource fails here with NullPointerException. The query sets no order, so
		// callers needing priority order must sort by the assignments' compareTo, lowest number
		// first.
		query.setSelectionCriteria(builder.get("resourceID").equal(resource.getID()));
		query.dontMaintainCache();
		return (List<PasswordPolicyAssignment>) getToplinkSession().executeQuery(query);
	}
}
