package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A field of the repository an entity is stored in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field-definition-type")
public class FieldDefinitionType {

    /**
     * This is bound as the unqualified XML attribute "name". It is null when the attribute is
     * absent.
     */
    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}
