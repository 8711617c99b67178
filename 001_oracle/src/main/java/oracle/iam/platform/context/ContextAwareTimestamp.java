/*
 * Keeps a java.sql.Timestamp, and wrap returns it unchanged.
 */
package oracle.iam.platform.context;

import java.sql.Timestamp;

/**
 * A Timestamp context value; its XML form is Timestamp.toString text.
 */
public class ContextAwareTimestamp implements ContextAware {

    private Timestamp value;

    public ContextAwareTimestamp(Timestamp value) {
        this.value = value;
    }

    public ContextAwareTimestamp(String value) {
        unwrap(value);
    }

    public Object getObjectValue() {
        return value;
    }

    public Type getType() {
        return Type.DATE;
    }

    public Object wrap() {
        return value;
    }

    public void unwrap(Object value) {
        // Null and Timestamp input are kept as given. Anything else is parsed from its text by
        // Timestamp.valueOf, which requires the form yyyy-mm-dd hh:mm:ss with optional fractional
        // seconds and throws otherwise.
        this.value = value == null || value instanceof Timestamp ? (Timestamp) value : Timestamp.valueOf(value.toString());
    }
}
