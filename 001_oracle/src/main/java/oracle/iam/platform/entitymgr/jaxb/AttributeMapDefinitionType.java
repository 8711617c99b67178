/*
 * Read-only JAXB binding of one attribute-map element: JAXB sets both string fields straight from
 * their child elements, and the getters return them unchanged.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps an entity attribute to the repository field that stores it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-map-definition-type")
public class AttributeMapDefinitionType {

    @XmlElement(name = "entity-attribute")
    protected String entityAttribute;

    /**
     * Returns null if the entity-attribute element was absent from the XML; nothing here checks
     * for that.
     */
    public String getEntityAttribute() {
        return entityAttribute;
    }

    @XmlElement(name = "target-field")
    protected String targetField;

    public String getTargetField() {
        return targetField;
    }
}
