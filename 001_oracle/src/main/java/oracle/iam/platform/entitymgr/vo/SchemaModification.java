/*
 * Describes one change to a repository schema as a value whose fields are all final: the
 * constructor sets each one once and the getters only return them. Nothing here checks that the
 * fields fit the operation or each other, for example that the foreign key reference fields are
 * filled only when the foreign key flag is set.
 */
package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * One change to a repository schema: the attribute added, modified or removed, with its default
 * value, whether it is indexed or a key, and for a foreign key the entity type and attribute it
 * refers to.
 */
public class SchemaModification implements Serializable {

    /**
     * The constants are in mixed case, so Operation.valueOf accepts only that exact spelling, such
     * as "Add" but not "ADD".
     */
    public enum Operation {
        Add, Modify, Remove
    }

    private final Operation operation;

    private final String attributeName;

    /**
     * The full attribute description, kept beside its bare name; the constructor does not check
     * that the two agree or that either is non-null.
     */
    private final SchemaAttribute attribute;

    private final String defaultValue;

    private final boolean indexed;

    private final boolean primaryKey;

    private final boolean foreignKey;

    private final String fkRefEntityType;

    private final String fkRefAttribute;

    public SchemaModification(Operation operation, String attributeName, SchemaAttribute attribute,
                              String defaultValue, boolean indexed, boolean primaryKey, boolean foreignKey,
                              String fkRefEntityType, String fkRefAttribute) {
        this.operation = operation;
        this.attributeName = attributeName;
        this.attribute = attribute;
        this.defaultValue = defaultValue;
        this.indexed = indexed;
        this.primaryKey = primaryKey;
        this.foreignKey = foreignKey;
        this.fkRefEntityType = fkRefEntityType;
        this.fkRefAttribute = fkRefAttribute;
    }

    public Operation getOperation() {
        return operation;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public SchemaAttribute getAttribute() {
        return attribute;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isForeignKey() {
        return foreignKey;
    }

    public String getFKRefEntityType() {
        return fkRefEntityType;
    }

    public String getFKRefAttribute() {
        return fkRefAttribute;
    }
}
