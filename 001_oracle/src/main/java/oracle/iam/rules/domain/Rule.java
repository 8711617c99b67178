package oracle.iam.rules.domain;

import java.util.Map;

/**
 * A stored rule: an id and the rule element that decides whether an entity matches.
 */
public class Rule {
	private String id;
	private RuleElement ruleElement;

	/**
	 * Delegates wholly to the rule element, so it throws NullPointerException when that element is
	 * unset.
	 */
	public boolean matches(Map<String, Object> entityAttributes) {
		return ruleElement.matches(entityAttributes);
	}
}
