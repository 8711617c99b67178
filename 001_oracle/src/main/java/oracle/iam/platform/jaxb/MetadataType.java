/*
 * Binds one piece of plugin metadata for JAXB through its fields: the name comes from the
 * element's name attribute and the value from its nested value element.
 */
package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One piece of plugin metadata: a name and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadataType")
public class MetadataType {

    @XmlAttribute(name = "name")
    protected String name;

    @XmlElement(name = "value")
    protected String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
