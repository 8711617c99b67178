/*
 * Describes one request field for the task list: its name and value type, the data it holds,
 * whether it refers to an attribute of another entity, and how it is shown, such as hidden,
 * masked, required, widget, length and lookup values. Name and type have a getter and a setter,
 * data has only a getter, and every other field has only a setter.
 */
package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One field of a request as shown in the task list: the attribute or attribute reference it
 * stands for, how it is shown, and its data.
 */
public class TLRequestField implements Serializable {

    /**
     * The value types a field can hold.
     */
    public enum TYPE {
        /**
         * Lists the value kinds a field's data may hold; nothing in the class checks that the data
         * matches the chosen kind.
         */
        Boolean, Integer, Byte, String, Double, ByteArray, Date, Long, Short, Clob
    }

    private String name;
    private TYPE type;
    /**
     * Typed Serializable so the bean as a whole stays serializable whatever value kind it holds;
     * it has a getter but no setter here.
     */
    private Serializable data;
    private boolean attrRef;
    private String entityName;
    private String entityType;
    private boolean hidden;
    private boolean masked;
    private boolean required;
    private String widget;
    private int length;
    private String lookupCode;
    /**
     * Each entry is a String array whose layout nothing here defines.
     */
    private List<String[]> lookupValues;
    private String itResourceType;
    private boolean mls;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public Serializable getData() {
        return data;
    }

    public void setAttrRef(boolean attrRef) {
        this.attrRef = attrRef;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLookupCode(String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public void setLookupValues(List<String[]> lookupValues) {
        this.lookupValues = lookupValues;
    }

    public void setITResourceType(String itResourceType) {
        this.itResourceType = itResourceType;
    }

    public void setMLS(boolean mls) {
        this.mls = mls;
    }
}
