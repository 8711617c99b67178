/*
 * Keeps a long value. wrap hands back the Long itself, and unwrap accepts a Number or decimal
 * text.
 */
package oracle.iam.platform.context;

/**
 * A long context value; its XML form is the decimal text.
 */
public class ContextAwareNumber implements ContextAware {

    private Long value;

    public ContextAwareNumber(long value) {
        this.value = value;
    }

    public ContextAwareNumber(String value) {
        unwrap(value);
    }

    public Object getObjectValue() {
        return value;
    }

    public Type getType() {
        return Type.INTEGER;
    }

    public Object wrap() {
        return value;
    }

    public void unwrap(Object value) {
        // A Number is narrowed with longValue, so 2.9 becomes 2. Other input is parsed from its
        // text, and null or non-numeric text throws.
        this.value = value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }
}
