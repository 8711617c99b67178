/*
 * Describes one attribute of a request data set as a tree node read from XML through its fields:
 * its settings come from XML attributes, while its lookup values and nested references come from
 * child elements. The class only has getters, so values arrive by unmarshalling or by adding to
 * the lists the list getters return. RequestEngine reads the type, length and lookup values to
 * check request values. It reads approver-only and attr-ref to fill orchestration parameters.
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
 * Reference to an entity attribute in a request data set, with its lookup values and child
 * references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-reference", propOrder = {"lookupValues", "attributeReference"})
public class AttributeReference implements Serializable {

    @XmlElement(name = "lookup-values")
    protected List<LookupValues> lookupValues;
    // Nested references make the tree recursive. RequestEngine.findReference searches it
    // depth-first, so a name match at an outer level wins over one in its children.
    @XmlElement(name = "attribute-reference")
    protected List<AttributeReference> attributeReference;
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
    // This is a Boolean object, so a missing XML attribute stays null. RequestEngine compares it
    // with Boolean.TRUE, so null counts as not approver-only.
    @XmlAttribute(name = "approver-only")
    protected Boolean approverOnly;
    @XmlAttribute
    protected Boolean hidden;
    @XmlAttribute
    protected Boolean masked;
    @XmlAttribute
    protected Boolean required;
    // RequestEngine uses this as the orchestration parameter key for an approver-only value, not
    // the name.
    @XmlAttribute(name = "attr-ref")
    protected String attrRef;
    @XmlAttribute(name = "itresource-type")
    protected String itresourceType;
    @XmlAttribute
    protected Boolean mls;
    @XmlAttribute(name = "system-type")
    protected Boolean systemType;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<LookupValues> getLookupValues() {
        // Creating the list here lets callers add to it even when no lookup-values element was
        // read.
        if (lookupValues == null) {
            lookupValues = new ArrayList<LookupValues>();
        }
        return this.lookupValues;
    }

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<AttributeReference> getAttributeReference() {
        if (attributeReference == null) {
            attributeReference = new ArrayList<AttributeReference>();
        }
        return this.attributeReference;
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

    // When this is null, RequestEngine.validate skips the length check. Otherwise it compares the
    // length of the value's toString.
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

    public String getAttrRef() {
        return attrRef;
    }

    public String getItresourceType() {
        return itresourceType;
    }

    public Boolean isMls() {
        return mls;
    }

    public Boolean isSystemType() {
        return systemType;
    }
}
