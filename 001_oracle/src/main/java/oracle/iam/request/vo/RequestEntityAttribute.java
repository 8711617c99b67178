/*
 * Holds one attribute of a request target entity as plain fields that RequestProject maps by field
 * name, so renaming a field breaks that mapping. Top-level attributes sit in an entity's list, and
 * child-table rows hang off a parent's childAttributes, forming a tree of this one class.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * One attribute of a target entity of a request: name, typed value, masking and MLS data, and
 * for child-table attributes the row key, action and child attributes. The request store keys it
 * by its own row key.
 */
public class RequestEntityAttribute implements Serializable {

    /**
     * The value types an attribute can hold.
     */
    public enum TYPE {
        /**
         * Stored by constant name, not ordinal, so renaming a constant breaks reading of rows
         * already stored, while adding or reordering constants is harmless.
         */
        Boolean, Integer, Byte, String, Double, ByteArray, Date, Long, Short, Clob
    }

    /**
     * What a child-table row does to the stored row.
     */
    public enum ACTION {
        Add, Modify, Delete
    }

    private String name;
    /**
     * Saved by Java serialization into one column, so the whole object held must serialize;
     * nothing here checks it against type.
     */
    private Serializable value;
    private TYPE type;
    private boolean masked;
    private boolean mls;
    private String defaultMLSValue;
    /**
     * Serialized whole into one column, so every value put in the map must itself be serializable
     * or the write fails.
     */
    private Map<String, Object> mlsMap;
    private boolean hasChild;
    private ACTION action;
    private String rowKey;
    /**
     * Row key filled from the REQUEST_ENTITYATTR_SEQ sequence on insert; it has no accessor here.
     */
    private Long key;
    private List<RequestEntityAttribute> childAttributes;
    /**
     * Both holders start empty rather than null, so the setters below can call setValue at once.
     */
    private ValueHolderInterface entity = new ValueHolder();
    private ValueHolderInterface parentAttribute = new ValueHolder();

    public RequestEntityAttribute() {
        super();
    }

    public RequestEntityAttribute(String name, Serializable value, TYPE type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Serializable getValue() {
        return value;
    }

    public void setValue(Serializable value) {
        this.value = value;
    }

    /**
     * The value as text, or null when there is no value.
     */
    public String getValueHolder() {
        // Uses the value's own toString, so a Date gives its default text and a byte array gives
        // an identity string, not its contents.
        return value == null ? null : value.toString();
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public boolean isMasked() {
        return masked;
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    public boolean isMLS() {
        return mls;
    }

    public void setMLS(boolean mls) {
        this.mls = mls;
    }

    public String getDefaultMLSValue() {
        return defaultMLSValue;
    }

    public void setDefaultMLSValue(String defaultMLSValue) {
        this.defaultMLSValue = defaultMLSValue;
    }

    public Map<String, Object> getMlsMap() {
        return mlsMap;
    }

    public void setMlsMap(Map<String, Object> mlsMap) {
        this.mlsMap = mlsMap;
    }

    public boolean hasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public ACTION getAction() {
        return action;
    }

    public void setAction(ACTION action) {
        this.action = action;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    /**
     * Returns null until a list is set, unlike getEntityData on RequestEntity, so callers must
     * check before iterating.
     */
    public List<RequestEntityAttribute> getChildAttributes() {
        return childAttributes;
    }

    public void setChildAttributes(List<RequestEntityAttribute> childAttributes) {
        this.childAttributes = childAttributes;
    }

    public void setEntity(RequestEntity entity) {
        this.entity.setValue(entity);
    }

    public void setParentAttribute(RequestEntityAttribute parentAttribute) {
        this.parentAttribute.setValue(parentAttribute);
    }
}
