/*
 * Builds the EclipseLink project named passwordmgmt in its constructor, with one relational
 * descriptor each for password history entries, resources, policy assignments, password policies
 * and rules. Each descriptor is registered through descriptor() with its table-qualified key
 * columns and then given its mappings. Most attributes map straight to columns, but the policy
 * settings go through getter and setter methods via accessor(). A rule's single element is a
 * transformation mapping: on read it assembles an AtomicRuleElement from three columns, and on
 * write it splits the element back into them, reaching it through the reflective rule() helper.
 */
package oracle.iam.passwordmgmt.domain;

import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyAssignment;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.rules.domain.AtomicRuleElement;
import oracle.iam.rules.domain.ComparisonOperator;
import oracle.iam.rules.domain.Rule;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.mappings.DirectToFieldMapping;
import org.eclipse.persistence.mappings.TransformationMapping;
import org.eclipse.persistence.mappings.transformers.AttributeTransformerAdapter;
import org.eclipse.persistence.mappings.transformers.FieldTransformerAdapter;
import org.eclipse.persistence.sessions.Record;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of password management (tables in META-INF/oim-passwordmgmt.sql, resources in OBJ):
 * the password history (PWH), the password policies, their assignments to resources under rules,
 * and the rules. An additional project of session "oim" (META-INF/oim-sessions.xml).
 */
public class PasswordMgmtProject extends Project {

    public PasswordMgmtProject() {
        setName("passwordmgmt");

        // The key is the user plus the creation time, so two entries of one user stored with the
        // same PWH_CREATE value share one identity.
        RelationalDescriptor history = descriptor(PasswordHistoryEntry.class, "PWH", "USR_KEY", "PWH_CREATE");
        history.addDirectMapping("userKey", "PWH.USR_KEY");
        history.addDirectMapping("passwordHash", "PWH.PWH_PASSWORD");
        history.addDirectMapping("createDate", "PWH.PWH_CREATE");

        RelationalDescriptor resource = descriptor(Resource.class, "OBJ", "OBJ_KEY");
        resource.addDirectMapping("resourceID", "OBJ.OBJ_KEY");
        resource.addDirectMapping("resourceName", "OBJ.OBJ_NAME");

        // All three ids form the key, so one resource may carry the same policy several times
        // under different rules; priority is a plain column outside the key.
        RelationalDescriptor assignment = descriptor(PasswordPolicyAssignment.class, "PASSWORD_POLICY_ASSIGNMENT",
            "RESOURCE_ID", "POLICY_ID", "RULE_ID");
        assignment.addDirectMapping("resourceID", "PASSWORD_POLICY_ASSIGNMENT.RESOURCE_ID");
        assignment.addDirectMapping("passwordPolicyID", "PASSWORD_POLICY_ASSIGNMENT.POLICY_ID");
        assignment.addDirectMapping("ruleID", "PASSWORD_POLICY_ASSIGNMENT.RULE_ID");
        assignment.addDirectMapping("priority", "PASSWORD_POLICY_ASSIGNMENT.PRIORITY");

        // the policy's settings through its accessors, whose setters add the matching rules
        RelationalDescriptor policy = descriptor(PasswordPolicy.class, "PASSWORD_POLICY", "ID");
        // Each row holds a getter suffix, a setter suffix and a column. Most suffixes match, but
        // for the three user-attribute flags they differ: getFirstNameDisallowed is paired with
        // setFirstNameDisallowedAsString on DISALLOW_FIRST_NAME, and the attribute name is taken
        // from the setter.
        String[][] settings = { { "Id", "Id", "ID" }, { "MinLength", "MinLength", "MIN_LENGTH" },
            { "MaxLength", "MaxLength", "MAX_LENGTH" }, { "MinAlphabets", "MinAlphabets", "MIN_ALPHABETS" },
            { "MinNumerals", "MinNumerals", "MIN_NUMERALS" }, { "MinAlphaNumerals", "MinAlphaNumerals", "MIN_ALPHANUMERALS" },
            { "MinSpecialChars", "MinSpecialChars", "MIN_SPECIAL_CHARS" },
            { "MaxSpecialChars", "MaxSpecialChars", "MAX_SPECIAL_CHARS" }, { "MinUpperCase", "MinUpperCase", "MIN_UPPERCASE" },
            { "MinLowerCase", "MinLowerCase", "MIN_LOWERCASE" }, { "MinUniqueChars", "MinUniqueChars", "MIN_UNIQUE_CHARS" },
            { "MaxRepeatedChars", "MaxRepeatedChars", "MAX_REPEATED_CHARS" },
            { "FirstNameDisallowed", "FirstNameDisallowedAsString", "DISALLOW_FIRST_NAME" },
            { "LastNameDisallowed", "LastNameDisallowedAsString", "DISALLOW_LAST_NAME" },
            { "UserIdDisallowed", "UserIdDisallowedAsString", "DISALLOW_USER_ID" },
            { "RequiredCharsAsString", "RequiredCharsAsString", "REQUIRED_CHARS" },
            { "AllowedCharsAsString", "AllowedCharsAsString", "ALLOWED_CHARS" },
            { "DisallowedCharsAsString", "DisallowedCharsAsString", "DISALLOWED_CHARS" },
            { "DisallowedSubstringsAsString", "DisallowedSubstringsAsString", "DISALLOWED_SUBSTRINGS" },
            { "NumPasswordsInHistory", "NumPasswordsInHistory", "NUM_PASSWORDS_IN_HISTORY" },
            { "MinPasswordAgeInDays", "MinPasswordAgeInDays", "MIN_PASSWORD_AGE" },
            { "PasswordExpiresAfterInDays", "PasswordExpiresAfterInDays", "EXPIRES_AFTER" },
            { "PasswordWarningAfterInDays", "PasswordWarningAfterInDays", "WARN_AFTER" } };
        // The loop adds the get and set prefixes, so a new setting needs only a new row whose
        // suffixes name existing methods of the policy.
        for (String[] setting : settings)
            accessor(policy, "get" + setting[0], "set" + setting[1], setting[2]);
        // These two getters start with is, which the loop's get prefix cannot produce, so they are
        // mapped one by one.
        accessor(policy, "isStartsWithAlphabetAsString", "setStartsWithAlphabetAsString", "STARTS_WITH_ALPHABET");
        accessor(policy, "isComplexPolicyAsString", "setComplexPolicyAsString", "COMPLEX_POLICY");

        // a rule's element: one attribute compared with one value
        RelationalDescriptor rule = descriptor(Rule.class, "RULES", "ID");
        rule.addDirectMapping("id", "RULES.ID");
        // One attribute, ruleElement, is spread over three RULES columns: the attribute
        // transformer reads them and one field transformer writes each.
        TransformationMapping element = new TransformationMapping();
        element.setAttributeName("ruleElement");
        element.setAttributeTransformer(new AttributeTransformerAdapter() {
            public Object buildAttributeValue(Record row, Object object, Session session) {
                // ComparisonOperator.valueOf needs the column to hold an exact constant name. Any
                // other text throws IllegalArgumentException and a null throws
                // NullPointerException, so reading that rule fails.
                return new AtomicRuleElement((String) row.get("RULES.ATTRIBUTE_NAME"),
                    ComparisonOperator.valueOf((String) row.get("RULES.OPERATOR")), (String) row.get("RULES.ATTRIBUTE_VALUE"));
            }
        });
        // Each field transformer gets the Rule, pulls its element through rule() and casts it to
        // AtomicRuleElement, so writing a rule whose element has another type fails with
        // ClassCastException.
        element.addFieldTransformer("RULES.ATTRIBUTE_NAME", new FieldTransformerAdapter() {
            public Object buildFieldValue(Object object, String fieldName, Session session) {
                return ((AtomicRuleElement) rule(object)).getAttributeName();
            }
        });
        element.addFieldTransformer("RULES.OPERATOR", new FieldTransformerAdapter() {
            public Object buildFieldValue(Object object, String fieldName, Session session) {
                // Stores the constant's name, the exact text valueOf expects back on read.
                return ((AtomicRuleElement) rule(object)).getComparisonOperator().name();
            }
        });
        element.addFieldTransformer("RULES.ATTRIBUTE_VALUE", new FieldTransformerAdapter() {
            public Object buildFieldValue(Object object, String fieldName, Session session) {
                return ((AtomicRuleElement) rule(object)).getAttributeValue();
            }
        });
        rule.addMapping(element);
    }

    /**
     * Reads the declared field ruleElement of Rule by reflection. If the field is absent or cannot
     * be read, the reflective error is rethrown wrapped in IllegalStateException and the write
     * stops.
     */
    private static Object rule(Object rule) {
        try {
            java.lang.reflect.Field element = Rule.class.getDeclaredField("ruleElement");
            element.setAccessible(true);
            return element.get(rule);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the descriptor, registers it with the project and returns it for mappings to be
     * added. Each key becomes a table-qualified primary key field, so several keys give a
     * composite key, e.g. PWH.USR_KEY plus PWH.PWH_CREATE.
     */
    private RelationalDescriptor descriptor(Class<?> type, String table, String... keys) {
        RelationalDescriptor descriptor = new RelationalDescriptor();
        descriptor.setJavaClass(type);
        descriptor.addTableName(table);
        for (String key : keys)
            descriptor.addPrimaryKeyFieldName(table + "." + key);
        addDescriptor(descriptor);
        return descriptor;
    }

    private static void accessor(RelationalDescriptor descriptor, String getter, String setter, String column) {
        DirectToFieldMapping mapping = new DirectToFieldMapping();
        // The attribute name is the setter without its set prefix, with the first letter lowered:
        // setMinLength gives minLength and setAllowedCharsAsString gives allowedCharsAsString.
        mapping.setAttributeName(Character.toLowerCase(setter.charAt(3)) + setter.substring(4));
        mapping.setGetMethodName(getter);
        mapping.setSetMethodName(setter);
        // The column is qualified with the table the descriptor was created with, e.g.
        // PASSWORD_POLICY.MIN_LENGTH.
        mapping.setFieldName(descriptor.getTableName() + "." + column);
        descriptor.addMapping(mapping);
    }
}
