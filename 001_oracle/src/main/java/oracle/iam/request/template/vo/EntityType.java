/*
 * Holds the name attribute of one entity-type XML element; JAXB sets the field directly through
 * field access and leaves it null when the attribute is missing.
 */
package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An entity type of a request template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-type")
public class EntityType implements Serializable {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}
