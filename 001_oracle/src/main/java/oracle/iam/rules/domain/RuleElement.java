package oracle.iam.rules.domain;

import java.util.Map;

/**
 * One condition of a rule, tested against the attributes of an entity.
 */
public interface RuleElement {

	/**
	 * Attributes are keyed by name. Returns true when this condition holds for them.
	 */
	public boolean matches(Map<String, Object> entityAttributes);
}
