/*
 * Decides whether one entity attribute, read from a name-to-value map, equals or differs from a
 * fixed string. The constructor fixes the name and the operator, and matches looks the name up,
 * turns the value into a string with toString and compares it.
 */
package oracle.iam.rules.domain;

import java.util.Map;

public class AtomicRuleElement implements RuleElement {
	private String attributeName;
	private ComparisonOperator comparisonOperator;
	private String attributeValue;
	
	public AtomicRuleElement(String attributeName, ComparisonOperator comparisonOperator, String attributeValue) {
		// Lowercased once, so matches finds a value only if the map uses lowercase keys; a null
		// name throws here.
		this.attributeName = attributeName.toLowerCase();
		this.comparisonOperator = comparisonOperator;
		this.attributeValue = attributeValue;
	}

	@Override
	public boolean matches(Map<String, Object> entityAttributes) {
		String entityAttributeValue = null;
		if (entityAttributes.get(attributeName) != null) {
			entityAttributeValue = entityAttributes.get(attributeName).toString();
		}
		boolean isEqual = isEqual(entityAttributeValue);
		if (comparisonOperator == ComparisonOperator.EQUALS) {
			return isEqual;
		}
		// Any operator but EQUALS negates the result, so an absent or null attribute matches it.
		return !isEqual;
	}

	private boolean isEqual(String entityAttributeValue) {
		// A null entity value is never equal, and the value comparison stays case-sensitive.
		return (entityAttributeValue != null) && (entityAttributeValue.toString().equals(attributeValue));
	}
	
	@Override
	public String toString() {
		return "AtomicRuleElement [attributeName=" + attributeName + ", attributeValue=" + attributeValue + ", comparisonOperator=" + comparisonOperator + "]";
	}

	public String getAttributeName() {
		return attributeName;
	}

	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	public String getAttributeValue() {
		return attributeValue;
	}
	
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
