package oracle.iam.request.template.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The entity types of a request template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-types", propOrder = {"entityType"})
public class EntityTypes implements Serializable {

    // Each item comes from one entity-type element. With field access, JAXB fills this field
    // directly instead of going through the getter.
    @XmlElement(name = "entity-type")
    protected List<EntityType> entityType;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<EntityType> getEntityType() {
        if (entityType == null) {
            entityType = new ArrayList<EntityType>();
        }
        return this.entityType;
    }
}
