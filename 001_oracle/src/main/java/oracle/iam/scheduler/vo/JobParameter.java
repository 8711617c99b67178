package oracle.iam.scheduler.vo;

import java.io.Serializable;

/**
 * One parameter of a scheduled task or job: its name, key, data type ("String", "Number",
 * "Boolean", ...) and value, whether it is required or encrypted, and its help text.
 */
public class JobParameter implements Serializable {

    private String parameterKey;

    private String name;

    private String dataType;

    /**
     * Holds a String, Long or Boolean, depending on which setValue overload ran last; callers of
     * getValue must check the type.
     */
    private Serializable value;

    private boolean required;

    private boolean encrypted;

    private String helpText;

    public JobParameter() {
    }

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Serializable getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue(long value) {
        // An int argument widens to this overload, so it is also stored as a Long.
        this.value = Long.valueOf(value);
    }

    public void setValue(boolean value) {
        this.value = Boolean.valueOf(value);
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }
}
