package oracle.iam.rules.domain.repository;

import oracle.iam.rules.domain.Rule;

/**
 * Finds rules by id.
 */
public interface RuleRepository {

	/**
	 * Finds the rule with this id. DBRuleRepository returns null when none exists.
	 */
	public Rule findRule(String ruleID);
}
