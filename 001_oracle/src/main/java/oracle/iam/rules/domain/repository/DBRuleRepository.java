/*
 * Finds a rule by id with a single TopLink read-object query on the Platform session.
 */
package oracle.iam.rules.domain.repository;

import oracle.iam.platform.Platform;
import oracle.iam.rules.domain.Rule;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * Reads rules from the database through the platform's TopLink session.
 */
public class DBRuleRepository implements RuleRepository {

	/**
	 * A subclass can override this to run the query on another session.
	 */
	protected Session getToplinkSession() {
		return Platform.getToplinkSession();
	}

	public Rule findRule(String ruleID) {
		ReadObjectQuery query = new ReadObjectQuery(Rule.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		query.setSelectionCriteria(builder.get("id").equal(ruleID));
		// Skips the session cache, so each call reads from the database and the result is not
		// added to the cache.
		query.dontMaintainCache();
		// Null when no row has the id.
		return (Rule) getToplinkSession().executeQuery(query);
	}
}
