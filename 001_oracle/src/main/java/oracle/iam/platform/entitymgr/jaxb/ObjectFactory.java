package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the oracle.iam.platform.entitymgr.jaxb package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All six element names share one namespace; it must match the namespace in the matching
     * XmlElementDecl annotations below or unmarshalling will not find the factory method.
     */
    private final static QName _EntityDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                   "entity-definition"); //$NON-NLS-1$
    private final static QName _RepositoryDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                       "repository-definition"); //$NON-NLS-1$
    private final static QName _DerivedDatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                            "derived-datatype-definition"); //$NON-NLS-1$
    private final static QName _ProviderDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                     "provider-definition"); //$NON-NLS-1$
    private final static QName _RelationDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                     "relation-definition"); //$NON-NLS-1$
    private final static QName _DatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity",
                                                                     "datatype-definition"); //$NON-NLS-1$

    /**
     * Create a new ObjectFactory that can be used to create 
     * new instances of schema derived classes for package: oracle.iam.platform.entitymgr.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EntityDefinitionType.TargetFields }
     * 
     */
    public EntityDefinitionType.TargetFields createEntityDefinitionTypeTargetFields() {
        // Plain constructors only; JAXB calls these factory methods to build objects while
        // unmarshalling, so removing one breaks reading of that type.
        return new EntityDefinitionType.TargetFields();
    }

    /**
     * Create an instance of {@link ProviderInstanceType }
     * 
     */
    public ProviderInstanceType createProviderInstanceType() {
        return new ProviderInstanceType();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.ControlAttributes.Attribute }
     * 
     */
    public EntityDefinitionType.ControlAttributes.Attribute createEntityDefinitionTypeControlAttributesAttribute() {
        return new EntityDefinitionType.ControlAttributes.Attribute();
    }

    /**
     * Create an instance of {@link RelationDefinitionType }
     * 
     */
    public RelationDefinitionType createRelationDefinitionType() {
        return new RelationDefinitionType();
    }

    /**
     * Create an instance of {@link DerivedDatatypeDefinitionType.Parameters }
     * 
     */
    public DerivedDatatypeDefinitionType.Parameters createDerivedDatatypeDefinitionTypeParameters() {
        return new DerivedDatatypeDefinitionType.Parameters();
    }

    /**
     * Create an instance of {@link RelationDefinitionType.AttributeMaps }
     * 
     */
    public RelationDefinitionType.AttributeMaps createRelationDefinitionTypeAttributeMaps() {
        return new RelationDefinitionType.AttributeMaps();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.AttributeMaps }
     * 
     */
    public EntityDefinitionType.AttributeMaps createEntityDefinitionTypeAttributeMaps() {
        return new EntityDefinitionType.AttributeMaps();
    }

    /**
     * Create an instance of {@link RelationDefinitionType.RelationAttributes }
     * 
     */
    public RelationDefinitionType.RelationAttributes createRelationDefinitionTypeRelationAttributes() {
        return new RelationDefinitionType.RelationAttributes();
    }

    /**
     * Create an instance of {@link ParameterDefinitionType }
     * 
     */
    public ParameterDefinitionType createParameterDefinitionType() {
        return new ParameterDefinitionType();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.EntityAttributes }
     * 
     */
    public EntityDefinitionType.EntityAttributes createEntityDefinitionTypeEntityAttributes() {
        return new EntityDefinitionType.EntityAttributes();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.MetadataAttachment }
     * 
     */
    public EntityDefinitionType.MetadataAttachment createEntityDefinitionTypeMetadataAttachment() {
        return new EntityDefinitionType.MetadataAttachment();
    }

    /**
     * Create an instance of {@link ProviderDefinitionType }
     * 
     */
    public ProviderDefinitionType createProviderDefinitionType() {
        return new ProviderDefinitionType();
    }

    /**
     * Create an instance of {@link RelationEntityType }
     * 
     */
    public RelationEntityType createRelationEntityType() {
        return new RelationEntityType();
    }

    /**
     * Create an instance of {@link ProviderDefinitionType.Type }
     * 
     */
    public ProviderDefinitionType.Type createProviderDefinitionTypeType() {
        return new ProviderDefinitionType.Type();
    }

    /**
     * Create an instance of {@link ContainerDefinitionType }
     * 
     */
    public ContainerDefinitionType createContainerDefinitionType() {
        return new ContainerDefinitionType();
    }

    /**
     * Create an instance of {@link DerivedDatatypeDefinitionType }
     * 
     */
    public DerivedDatatypeDefinitionType createDerivedDatatypeDefinitionType() {
        return new DerivedDatatypeDefinitionType();
    }

    /**
     * Create an instance of {@link ProviderDefinitionType.Parameters }
     * 
     */
    public ProviderDefinitionType.Parameters createProviderDefinitionTypeParameters() {
        return new ProviderDefinitionType.Parameters();
    }

    /**
     * Create an instance of {@link RepositoryDefinitionType }
     * 
     */
    public RepositoryDefinitionType createRepositoryDefinitionType() {
        return new RepositoryDefinitionType();
    }

    /**
     * Create an instance of {@link ProviderInstanceType.Parameters }
     * 
     */
    public ProviderInstanceType.Parameters createProviderInstanceTypeParameters() {
        return new ProviderInstanceType.Parameters();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.ChildEntities }
     * 
     */
    public EntityDefinitionType.ChildEntities createEntityDefinitionTypeChildEntities() {
        return new EntityDefinitionType.ChildEntities();
    }

    /**
     * Create an instance of {@link RepositoryDefinitionType.Parameters }
     * 
     */
    public RepositoryDefinitionType.Parameters createRepositoryDefinitionTypeParameters() {
        return new RepositoryDefinitionType.Parameters();
    }

    /**
     * Create an instance of {@link DatatypeDefinitionType }
     * 
     */
    public DatatypeDefinitionType createDatatypeDefinitionType() {
        return new DatatypeDefinitionType();
    }

    /**
     * Create an instance of {@link RelationDefinitionType.TargetFields }
     * 
     */
    public RelationDefinitionType.TargetFields createRelationDefinitionTypeTargetFields() {
        return new RelationDefinitionType.TargetFields();
    }

    /**
     * Create an instance of {@link FieldDefinitionType }
     * 
     */
    public FieldDefinitionType createFieldDefinitionType() {
        return new FieldDefinitionType();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.ControlAttributes }
     * 
     */
    public EntityDefinitionType.ControlAttributes createEntityDefinitionTypeControlAttributes() {
        return new EntityDefinitionType.ControlAttributes();
    }

    /**
     * Create an instance of {@link RepositoryInstance.Parameters }
     * 
     */
    public RepositoryInstance.Parameters createRepositoryInstanceParameters() {
        return new RepositoryInstance.Parameters();
    }

    /**
     * Create an instance of {@link AttributeMapDefinitionType }
     * 
     */
    public AttributeMapDefinitionType createAttributeMapDefinitionType() {
        return new AttributeMapDefinitionType();
    }

    /**
     * Create an instance of {@link AttributeDefinitionType }
     * 
     */
    public AttributeDefinitionType createAttributeDefinitionType() {
        // Produces an empty definition whose boxed fields are null and whose primitive flags are
        // false until set.
        return new AttributeDefinitionType();
    }

    /**
     * Create an instance of {@link EntityDefinitionType.EntityType }
     * 
     */
    public EntityDefinitionType.EntityType createEntityDefinitionTypeEntityType() {
        return new EntityDefinitionType.EntityType();
    }

    /**
     * Create an instance of {@link RepositoryInstance }
     * 
     */
    public RepositoryInstance createRepositoryInstance() {
        return new RepositoryInstance();
    }

    /**
     * Create an instance of {@link EntityDefinitionType }
     * 
     */
    public EntityDefinitionType createEntityDefinitionType() {
        return new EntityDefinitionType();
    }

    /**
     * Create an instance of {@link DerivedDatatypeDefinitionType.Parameters.Parameter }
     * 
     */
    public DerivedDatatypeDefinitionType.Parameters.Parameter createDerivedDatatypeDefinitionTypeParametersParameter() {
        return new DerivedDatatypeDefinitionType.Parameters.Parameter();
    }

    /**
     * Create an instance of {@link RepositoryInstance.Parameters.Parameter }
     * 
     */
    public RepositoryInstance.Parameters.Parameter createRepositoryInstanceParametersParameter() {
        return new RepositoryInstance.Parameters.Parameter();
    }

    /**
     * Create an instance of {@link MetadataAttachmentType }
     * 
     */
    public MetadataAttachmentType createMetadataAttachmentType() {
        return new MetadataAttachmentType();
    }

    /**
     * Create an instance of {@link ProviderInstanceType.Parameters.Parameter }
     * 
     */
    public ProviderInstanceType.Parameters.Parameter createProviderInstanceTypeParametersParameter() {
        return new ProviderInstanceType.Parameters.Parameter();
    }

    /**
     * Create an instance of {@link AttributeDefinitionType.MetadataAttachment }
     * 
     */
    public AttributeDefinitionType.MetadataAttachment createAttributeDefinitionTypeMetadataAttachment() {
        // The nested attachment class starts with a null list that its getter fills in on first
        // use.
        return new AttributeDefinitionType.MetadataAttachment();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntityDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "entity-definition")
    public JAXBElement<EntityDefinitionType> createEntityDefinition(EntityDefinitionType value) {
        // Wraps the value with its root element name so it can be marshalled as a top-level
        // entity-definition element; the null scope marks a global declaration.
        return new JAXBElement<EntityDefinitionType>(_EntityDefinition_QNAME, EntityDefinitionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepositoryDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "repository-definition")
    public JAXBElement<RepositoryDefinitionType> createRepositoryDefinition(RepositoryDefinitionType value) {
        // Global root element wrapper for repository-definition; the QName and the annotation must
        // name the same element.
        return new JAXBElement<RepositoryDefinitionType>(_RepositoryDefinition_QNAME, RepositoryDefinitionType.class,
                                                         null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DerivedDatatypeDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "derived-datatype-definition")
    public JAXBElement<DerivedDatatypeDefinitionType> createDerivedDatatypeDefinition(DerivedDatatypeDefinitionType value) {
        // Global root element wrapper for derived-datatype-definition.
        return new JAXBElement<DerivedDatatypeDefinitionType>(_DerivedDatatypeDefinition_QNAME,
                                                              DerivedDatatypeDefinitionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProviderDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "provider-definition")
    public JAXBElement<ProviderDefinitionType> createProviderDefinition(ProviderDefinitionType value) {
        // Global root element wrapper for provider-definition.
        return new JAXBElement<ProviderDefinitionType>(_ProviderDefinition_QNAME, ProviderDefinitionType.class, null,
                                                       value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelationDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "relation-definition")
    public JAXBElement<RelationDefinitionType> createRelationDefinition(RelationDefinitionType value) {
        // Global root element wrapper for relation-definition.
        return new JAXBElement<RelationDefinitionType>(_RelationDefinition_QNAME, RelationDefinitionType.class, null,
                                                       value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatatypeDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "datatype-definition")
    public JAXBElement<DatatypeDefinitionType> createDatatypeDefinition(DatatypeDefinitionType value) {
        // Global root element wrapper for datatype-definition.
        return new JAXBElement<DatatypeDefinitionType>(_DatatypeDefinition_QNAME, DatatypeDefinitionType.class, null,
                                                       value);
    }

}
