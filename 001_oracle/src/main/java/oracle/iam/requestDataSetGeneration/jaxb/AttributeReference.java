package oracle.iam.requestDataSetGeneration.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference to an entity attribute in a generated request data set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-reference")
public class AttributeReference implements Serializable {

    /**
     * Bound to the XML attribute "name". The element itself appears as attribute-reference within
     * the data set.
     */
    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}
