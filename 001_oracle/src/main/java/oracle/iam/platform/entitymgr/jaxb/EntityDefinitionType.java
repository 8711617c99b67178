package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition of an entity type: its attributes, how they map to the repository fields, and
 * its metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-definition-type")
public class EntityDefinitionType {

    /**
     * Each wrapper stays null when its element is missing from the XML, so the getters below can
     * return null. Only the lists inside the wrappers are created on demand.
     */
    @XmlElement(name = "target-fields")
    protected TargetFields targetFields;

    @XmlElement(name = "attribute-maps")
    protected AttributeMaps attributeMaps;

    @XmlElement(name = "entity-attributes")
    protected EntityAttributes entityAttributes;

    @XmlElement(name = "metadata-attachment")
    protected MetadataAttachment metadataAttachment;

    /** The parameters of the entity's data provider. */
    @XmlElement(name = "provider-instance")
    protected ProviderInstanceType providerInstance;

    /** The parameters of the repository the provider reaches the entity's data through. */
    @XmlElement(name = "repository-instance")
    protected RepositoryInstance repositoryInstance;

    /**
     * Callers must check for null here before calling getField().
     */
    public TargetFields getTargetFields() {
        return targetFields;
    }

    public AttributeMaps getAttributeMaps() {
        return attributeMaps;
    }

    public EntityAttributes getEntityAttributes() {
        return entityAttributes;
    }

    public MetadataAttachment getMetadataAttachment() {
        return metadataAttachment;
    }

    public ProviderInstanceType getProviderInstance() {
        return providerInstance;
    }

    public RepositoryInstance getRepositoryInstance() {
        return repositoryInstance;
    }

    /**
     * The repository fields the entity is stored in.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetFields {

        /**
         * This list has no wrapper annotation, so each entry is one <field> element, kept in
         * document order. An empty list and a null field both marshal to no <field> elements.
         */
        @XmlElement(name = "field")
        protected List<FieldDefinitionType> field;

        /**
         * The live list; created empty on first use.
         */
        public List<FieldDefinitionType> getField() {
            // Unmarshalling sets the field directly, so a document without <field> leaves it null
            // until this runs.
            if (field == null) {
                field = new ArrayList<FieldDefinitionType>();
            }
            return this.field;
        }
    }

    /**
     * The maps from entity attributes to repository fields.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeMaps {

        /**
         * Each entry pairs an entity attribute with a target field. Nothing here checks that the
         * target field is listed in targetFields, or that attribute names are unique.
         */
        @XmlElement(name = "attribute-map")
        protected List<AttributeMapDefinitionType> attributeMap;

        /**
         * The live list; created empty on first use.
         */
        public List<AttributeMapDefinitionType> getAttributeMap() {
            if (attributeMap == null) {
                attributeMap = new ArrayList<AttributeMapDefinitionType>();
            }
            return this.attributeMap;
        }
    }

    /**
     * The attributes of the entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EntityAttributes {

        @XmlElement(name = "attribute")
        protected List<AttributeDefinitionType> attribute;

        /**
         * The live list; created empty on first use.
         */
        public List<AttributeDefinitionType> getAttribute() {
            if (attribute == null) {
                attribute = new ArrayList<AttributeDefinitionType>();
            }
            return this.attribute;
        }
    }

    /**
     * The metadata attached to the entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MetadataAttachment {

        /**
         * Duplicate metadata names are kept as separate entries in document order.
         */
        @XmlElement(name = "metadata")
        protected List<MetadataAttachmentType> metadata;

        /**
         * The live list; created empty on first use.
         */
        public List<MetadataAttachmentType> getMetadata() {
            if (metadata == null) {
                metadata = new ArrayList<MetadataAttachmentType>();
            }
            return this.metadata;
        }
    }

    /**
     * The attributes that control the entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ControlAttributes {

        /**
         * One control attribute.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Attribute {
        }
    }

    /**
     * The child entities of the entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ChildEntities {
    }

    /**
     * The type of the entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EntityType {
    }
}
