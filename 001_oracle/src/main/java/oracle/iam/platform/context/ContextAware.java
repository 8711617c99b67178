package oracle.iam.platform.context;

import java.io.Serializable;

/**
 * A value kept in a context. wrap gives the form it is stored and sent in (a String, Long or
 * Timestamp, or an XML Document for CLOB values); unwrap reads that form back. Every
 * implementation also has a one-argument constructor taking the wrapped form (String for XML
 * text and CLOB, long for INTEGER, Timestamp for DATE) and, for Document values, an Element
 * constructor, so ContextManager can rebuild it.
 */
public interface ContextAware extends Serializable {

    /**
     * Kind of column a value is saved in.
     */
    public enum Type {
        STRING,
        INTEGER,
        CLOB,
        DATE
    };

    public Object getObjectValue();

    public Type getType();

    /**
     * Returns a String, Long, Timestamp or Document. appendValue writes a Document as nested XML
     * and anything else as its text.
     */
    public Object wrap();

    public void unwrap(Object value);
}
