package oracle.iam.requestDataSetGeneration.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request data set as read and written by the data set generation: its attributes and
 * attribute references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-data-set", propOrder = {"attribute", "attributeReference"})
@XmlRootElement(name = "request-data-set", namespace = "http://www.oracle.com/schema/oim/request")
public class RequestDataSet implements Serializable {

    // With no @XmlElement, this maps to child elements named "attribute". The propOrder writes all
    // of them before any attribute-reference.
    protected List<Attribute> attribute;
    @XmlElement(name = "attribute-reference")
    protected List<AttributeReference> attributeReference;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<Attribute> getAttribute() {
        // Because the list is created here, a data set read without attribute elements returns an
        // empty list, never null.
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
}
