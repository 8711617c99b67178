/*
 * Plain JAXB holder for one metadata item: the name, category and value child elements bind
 * straight to the three string fields, and the setters let code fill in an item to marshal.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One piece of metadata attached to an entity or attribute: its name, category and value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-attachment-type")
public class MetadataAttachmentType {

    @XmlElement(name = "name")
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    @XmlElement(name = "category")
    protected String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    @XmlElement(name = "value")
    protected String value;

    public String getValue() {
        return value;
    }

    /**
     * The parameter shares its name with the field, so this.value is needed to assign the field
     * rather than the parameter.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
