/*
 * Keeps a String as it is. wrap returns it unchanged, and unwrap casts its argument back, so a
 * non-String argument throws a ClassCastException.
 */
package oracle.iam.platform.context;

/**
 * A String context value.
 */
public class ContextAwareString implements ContextAware {

    private String value;

    public ContextAwareString(String value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }

    public Type getType() {
        return Type.STRING;
    }

    public Object wrap() {
        return value;
    }

    public void unwrap(Object value) {
        this.value = (String) value;
    }
}
