package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * One attribute of an entity requested for a beneficiary: name, typed value, masking, and for
 * child-table attributes the row key, action and child attributes.
 */
public class RequestBeneficiaryEntityAttribute implements Serializable {

    /**
     * The value types an attribute can hold.
     */
    public enum TYPE {
        /**
         * Stored by constant name, not ordinal, in the TYPE column. Renaming or removing a
         * constant breaks rows already stored.
         */
        Boolean, Integer, Byte, String, Double, ByteArray, Date, Long, Short, Clob
    }

    /**
     * What a child-table row does to the stored row.
     */
    public enum ACTION {
        /**
         * Stored by name in the ACTION column, so the same renaming rule applies.
         */
        Add, Modify, Delete
    }

    /**
     * Together with the entity's row key this forms the primary key, so one entity cannot hold two
     * attributes with the same name.
     */
    private String name;
    private Serializable value;
    private TYPE type;
    private boolean masked;
    private boolean hasChild;
    private ACTION action;
    private String rowKey;
    private List<RequestBeneficiaryEntityAttribute> childAttributes;
    /**
     * Back-link to the owning entity, which writes ENTITY_ROW_KEY. That column is part of the
     * primary key, so setEntity must be called before the row is inserted.
     */
    private ValueHolderInterface entity = new ValueHolder();

    public RequestBeneficiaryEntityAttribute() {
        super();
    }

    public RequestBeneficiaryEntityAttribute(String name, Serializable value, TYPE type) {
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

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * True when there is no value, or the value is of the Java class that the type names; a value
     * with no type is not valid.
     */
    public boolean isValueValid() {
        if (value == null)
            return true;
        if (type == null)
            return false;
        switch (type) {
        case Boolean:
            return value instanceof java.lang.Boolean;
        case Integer:
            return value instanceof java.lang.Integer;
        case Byte:
            return value instanceof java.lang.Byte;
        case Double:
            return value instanceof java.lang.Double;
        case ByteArray:
            // Both a primitive byte[] and a boxed Byte[] count as ByteArray.
            return value instanceof byte[] || value instanceof java.lang.Byte[];
        case Date:
            return value instanceof java.util.Date;
        case Long:
            return value instanceof java.lang.Long;
        case Short:
            return value instanceof java.lang.Short;
        // String and Clob both end here, so a Clob attribute must hold a java.lang.String.
        default:
            return value instanceof java.lang.String;
        }
    }

    public boolean isMasked() {
        return masked;
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    public boolean hasChild() {
        return hasChild;
    }

    public ACTION getAction() {
        return action;
    }

    public String getRowKey() {
        return rowKey;
    }

    /**
     * May return null; this list is not created on access, and it has no mapping in the request
     * project.
     */
    public List<RequestBeneficiaryEntityAttribute> getChildAttributes() {
        return childAttributes;
    }

    public void setEntity(RequestBeneficiaryEntity entity) {
        this.entity.setValue(entity);
    }
}
