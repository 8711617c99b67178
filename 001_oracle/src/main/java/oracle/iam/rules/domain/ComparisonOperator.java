package oracle.iam.rules.domain;

/**
 * How an atomic rule element compares an attribute with its value.
 */
public enum ComparisonOperator {
	/**
	 * Only equality tests exist; there is no ordering comparison.
	 */
	EQUALS, NOT_EQUALS
}
