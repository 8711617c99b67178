package oracle.iam.request.dataset.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request data set: the entity and operation it is for, its validator, and the attributes and
 * attribute references that requests of it carry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-data-set", propOrder = {"attribute", "attributeReference"})
@XmlRootElement(name = "request-data-set", namespace = "http://www.oracle.com/schema/oim/request")
public class RequestDataSet implements Serializable {

    // No @XmlElement, so under field access the element name defaults to the field name,
    // "attribute".
    protected List<Attribute> attribute;
    // References are written after attributes, as propOrder requires.
    @XmlElement(name = "attribute-reference")
    protected List<AttributeReference> attributeReference;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String entity;
    @XmlAttribute
    protected String operation;
    @XmlAttribute(name = "data-set-validator")
    protected String dataSetValidator;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<Attribute> getAttribute() {
        // Created here so callers never get null, even when the XML had no attribute elements.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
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

    // Only the XML attributes have setters; the two lists are changed through their getters.
    public void setName(String value) {
        this.name = value;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getDataSetValidator() {
        return dataSetValidator;
    }

    public void setDataSetValidator(String value) {
        this.dataSetValidator = value;
    }
}
