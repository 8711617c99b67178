package oracle.iam.platform.context.dao;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;

import org.w3c.dom.Document;

/**
 * Saved form of one context value: its name, the class that rebuilds it, its type and its wrapped
 * value (a CLOB value is kept as XML text).
 */
public class ContextValue {

    public String classname;
    private String name;
    private ContextAware.Type type;
    private Object value;

    private ContextValue() {
    }

    public ContextValue(String name, ContextAware value) {
        this.name = name;
        // The class name is kept so its one-argument constructor can rebuild the value.
        this.classname = value.getClass().getName();
        this.type = value.getType();
        Object wrapped = value.wrap();
        // A Document is stored as XML text, so CLOB values become strings. Other wrapped forms are
        // kept unchanged.
        this.value = wrapped instanceof Document ? ContextManager.toXMLString((Document) wrapped) : wrapped;
    }

    public String getName() {
        return name;
    }

    public ContextAware.Type getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
