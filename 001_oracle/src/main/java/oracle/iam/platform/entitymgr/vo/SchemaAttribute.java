package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * One attribute of a repository schema: its name, its data type ("string", "number", "float",
 * "date", "binary", "boolean"), the repository's own type, length and precision, whether it is
 * required, and its default value.
 */
public class SchemaAttribute implements Serializable {

    private final String name;

    private final String type;

    private final String targetType;

    /**
     * Length and precision are boxed so null can mean not given; unboxing them without a check
     * throws NullPointerException.
     */
    private final Integer length;

    private final Integer precision;

    private final boolean required;

    private final String defaultValue;

    /**
     * Nothing is checked here: type is stored as given, even if it is not one of the listed data
     * types.
     */
    public SchemaAttribute(String name, String type, String targetType, Integer length, Integer precision,
                           boolean required, String defaultValue) {
        this.name = name;
        this.type = type;
        this.targetType = targetType;
        this.length = length;
        this.precision = precision;
        this.required = required;
        this.defaultValue = defaultValue;
    }

    public String getType() {
        return type;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getPrecision() {
        return precision;
    }

    public boolean isRequired() {
        return required;
    }

}
