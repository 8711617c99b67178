/*
 * JAXB-bound node of a data set tree: each attribute may hold lookup-values elements and nested
 * attribute elements, marshalled in that order, plus XML attributes for its name, type, widget,
 * length, lookup code, entity type and four flags. The list getters create their lists on first
 * access, and the flags and length are boxed, so absent XML attributes read back as null.
 */
package oracle.iam.request.dataset.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One attribute of a request data set, with its lookup values and child attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute", propOrder = {"lookupValues", "attribute"})
public class Attribute implements Serializable {

    @XmlElement(name = "lookup-values")
    protected List<LookupValues> lookupValues;
    // Child attributes, using the default element name attribute; the tree can nest to any depth.
    protected List<Attribute> attribute;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected String widget;
    @XmlAttribute
    protected Integer length;
    @XmlAttribute(name = "lookup-code")
    protected String lookupCode;
    @XmlAttribute(name = "entity-type")
    protected String entityType;
    // Boxed like the other flags, so absence reads as null and unboxing it directly in a condition
    // throws NullPointerException.
    @XmlAttribute(name = "approver-only")
    protected Boolean approverOnly;
    @XmlAttribute
    protected Boolean hidden;
    @XmlAttribute
    protected Boolean masked;
    @XmlAttribute
    protected Boolean required;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<LookupValues> getLookupValues() {
        // Creating the list here means callers never see null and can add entries that JAXB will
        // marshal.
        if (lookupValues == null) {
            lookupValues = new ArrayList<LookupValues>();
        }
        return this.lookupValues;
    }

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getWidget() {
        return widget;
    }

    public Integer getLength() {
        return length;
    }

    public String getLookupCode() {
        return lookupCode;
    }

    public String getEntityType() {
        return entityType;
    }

    public Boolean isApproverOnly() {
        return approverOnly;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public Boolean isMasked() {
        return masked;
    }

    public Boolean isRequired() {
        return required;
    }
}
