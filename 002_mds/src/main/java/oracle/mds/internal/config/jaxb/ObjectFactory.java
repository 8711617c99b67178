package oracle.mds.internal.config.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * oracle.mds.internal.config.jaxb
     */
    public ObjectFactory()
    {
        
    }

    /**
     * Create an instance of ContentOptionsType
     */
    public ContentOptionsType createContentOptionsType()
    {
        // Each plain create method returns a fresh, empty instance. Lists stay null until their
        // getter is first called.
        return new ContentOptionsType();
    }

    /**
     * Create an instance of PersistenceConfigType.RetryConnection
     */
    public PersistenceConfigType.RetryConnection createPersistenceConfigTypeRetryConnection()
    {
        // Nested types are created through the factory as well, so every class the schema uses can
        // be reached from this registry.
        return new PersistenceConfigType.RetryConnection();
    }

    /**
     * Create an instance of PersistenceConfigType.MetadataStoreUsages
     */
    public PersistenceConfigType.MetadataStoreUsages createPersistenceConfigTypeMetadataStoreUsages()
    {
        return new PersistenceConfigType.MetadataStoreUsages();
    }

    /**
     * Create an instance of LocalUniqueAttributesType
     */
    public LocalUniqueAttributesType createLocalUniqueAttributesType()
    {
        return new LocalUniqueAttributesType();
    }

    /**
     * Create an instance of MetadataStoreUsage
     */
    public MetadataStoreUsage createMetadataStoreUsage()
    {
        return new MetadataStoreUsage();
    }

    /**
     * Create an instance of PersistenceConfigType
     */
    public PersistenceConfigType createPersistenceConfigType()
    {
        return new PersistenceConfigType();
    }

    /**
     * Create an instance of ContentMatchType
     */
    public ContentMatchType createContentMatchType()
    {
        return new ContentMatchType();
    }

    /**
     * Create an instance of PersistenceConfigType.AutoPurge
     */
    public PersistenceConfigType.AutoPurge createPersistenceConfigTypeAutoPurge()
    {
        return new PersistenceConfigType.AutoPurge();
    }

    /**
     * Create an instance of CustConfigType
     */
    public CustConfigType createCustConfigType()
    {
        return new CustConfigType();
    }

    /**
     * Create an instance of FileExtType
     */
    public FileExtType createFileExtType()
    {
        return new FileExtType();
    }

    /**
     * Create an instance of LocalUniqueAttributesType.LocalUniqueAttribute
     */
    public LocalUniqueAttributesType.LocalUniqueAttribute createLocalUniqueAttributesTypeLocalUniqueAttribute()
    {
        return new LocalUniqueAttributesType.LocalUniqueAttribute();
    }

    /**
     * Create an instance of MdsComponentConfigType
     */
    public MdsComponentConfigType createMdsComponentConfigType()
    {
        return new MdsComponentConfigType();
    }

    /**
     * Create an instance of ClassType
     */
    public ClassType createClassType()
    {
        return new ClassType();
    }

    /**
     * Create an instance of EventNotificationType
     */
    public EventNotificationType createEventNotificationType()
    {
        return new EventNotificationType();
    }

    /**
     * Create an instance of MetadataStoreUsage.DocumentCache
     */
    public MetadataStoreUsage.DocumentCache createMetadataStoreUsageDocumentCache()
    {
        return new MetadataStoreUsage.DocumentCache();
    }

    /**
     * Create an instance of MetadataStoreUsage.Label
     */
    public MetadataStoreUsage.Label createMetadataStoreUsageLabel()
    {
        return new MetadataStoreUsage.Label();
    }

    /**
     * Create an instance of TypeDefinitionsType
     */
    public TypeDefinitionsType createTypeDefinitionsType()
    {
        return new TypeDefinitionsType();
    }

    /**
     * Create an instance of MetadataStoreType
     */
    public MetadataStoreType createMetadataStoreType()
    {
        return new MetadataStoreType();
    }

    /**
     * Create an instance of MatchExtPathType
     */
    public MatchExtPathType createMatchExtPathType()
    {
        return new MatchExtPathType();
    }

    /**
     * Create an instance of MdsConfigType
     */
    public MdsConfigType createMdsConfigType()
    {
        return new MdsConfigType();
    }

    /**
     * Create an instance of ContentConfigType
     */
    public ContentConfigType createContentConfigType()
    {
        return new ContentConfigType();
    }

    /**
     * Create an instance of PersistenceConfigType.ExternalChangeDetection
     */
    public PersistenceConfigType.ExternalChangeDetection createPersistenceConfigTypeExternalChangeDetection()
    {
        return new PersistenceConfigType.ExternalChangeDetection();
    }

    /**
     * Create an instance of CacheConfigType
     */
    public CacheConfigType createCacheConfigType()
    {
        return new CacheConfigType();
    }

    /**
     * Create an instance of TypeConfigType
     */
    public TypeConfigType createTypeConfigType()
    {
        return new TypeConfigType();
    }

    /**
     * Create an instance of PersistenceConfigType.ReadOnlyMode
     */
    public PersistenceConfigType.ReadOnlyMode createPersistenceConfigTypeReadOnlyMode()
    {
        return new PersistenceConfigType.ReadOnlyMode();
    }

    /**
     * Create an instance of PropertyType
     */
    public PropertyType createPropertyType()
    {
        return new PropertyType();
    }

    /**
     * Create an instance of NamespaceElem.NamespaceRestriction
     */
    public NamespaceElem.NamespaceRestriction createNamespaceElemNamespaceRestriction()
    {
        return new NamespaceElem.NamespaceRestriction();
    }

    /**
     * Create an instance of StandaloneDefinitionsType
     */
    public StandaloneDefinitionsType createStandaloneDefinitionsType()
    {
        return new StandaloneDefinitionsType();
    }

    /**
     * Create an instance of FileTypeConfigType
     */
    public FileTypeConfigType createFileTypeConfigType()
    {
        return new FileTypeConfigType();
    }

    /**
     * Create an instance of PersistenceConfigType.MetadataNamespaces
     */
    public PersistenceConfigType.MetadataNamespaces createPersistenceConfigTypeMetadataNamespaces()
    {
        return new PersistenceConfigType.MetadataNamespaces();
    }

    /**
     * Create an instance of DependencyMatchType
     */
    public DependencyMatchType createDependencyMatchType()
    {
        return new DependencyMatchType();
    }

    /**
     * Create an instance of MatchType
     */
    public MatchType createMatchType()
    {
        return new MatchType();
    }

    /**
     * Create an instance of NamespaceElem
     */
    public NamespaceElem createNamespaceElem()
    {
        return new NamespaceElem();
    }

    /**
     * Create an instance of EventMatchType
     */
    public EventMatchType createEventMatchType()
    {
        return new EventMatchType();
    }

    /**
     * Create an instance of FileExtType.FileType
     */
    public FileExtType.FileType createFileExtTypeFileType()
    {
        return new FileExtType.FileType();
    }

    /**
     * Create an instance of CustomizationMatchType
     */
    public CustomizationMatchType createCustomizationMatchType()
    {
        return new CustomizationMatchType();
    }

    /**
     * Create an instance of DependencyConfigType
     */
    public DependencyConfigType createDependencyConfigType()
    {
        return new DependencyConfigType();
    }

    /**
     * Create an instance of JAXBElement<MetadataStoreType> {@link MetadataStoreType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "metadata-store")
    public JAXBElement<MetadataStoreType> createMetadataStore(MetadataStoreType value)
    {
        // A null scope makes this a global element. It can appear as a document root or be
        // referenced from anywhere in the namespace.
        return new JAXBElement<MetadataStoreType>(_MetadataStore_QNAME,MetadataStoreType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<FileTypeConfigType> {@link FileTypeConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file-type-config")
    public JAXBElement<FileTypeConfigType> createFileTypeConfig(FileTypeConfigType value)
    {
        return new JAXBElement<FileTypeConfigType>(_FileTypeConfig_QNAME,FileTypeConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<EventNotificationType> {@link EventNotificationType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "event-notification")
    public JAXBElement<EventNotificationType> createEventNotification(EventNotificationType value)
    {
        return new JAXBElement<EventNotificationType>(_EventNotification_QNAME,EventNotificationType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<MdsConfigType> {@link MdsConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds-config")
    public JAXBElement<MdsConfigType> createMdsConfig(MdsConfigType value)
    {
        // The mds-config root is marshalled through this wrapper because MdsConfigType has no
        // element name of its own here.
        return new JAXBElement<MdsConfigType>(_MdsConfig_QNAME,MdsConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<MdsComponentConfigType> {@link MdsComponentConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds-component-config")
    public JAXBElement<MdsComponentConfigType> createMdsComponentConfig(MdsComponentConfigType value)
    {
        return new JAXBElement<MdsComponentConfigType>(_MdsComponentConfig_QNAME,MdsComponentConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<CustConfigType> {@link CustConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "cust-config")
    public JAXBElement<CustConfigType> createCustConfig(CustConfigType value)
    {
        return new JAXBElement<CustConfigType>(_CustConfig_QNAME,CustConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<CacheConfigType> {@link CacheConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "cache-config")
    public JAXBElement<CacheConfigType> createCacheConfig(CacheConfigType value)
    {
        return new JAXBElement<CacheConfigType>(_CacheConfig_QNAME,CacheConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<PersistenceConfigType> {@link PersistenceConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "persistence-config")
    public JAXBElement<PersistenceConfigType> createPersistenceConfig(PersistenceConfigType value)
    {
        return new JAXBElement<PersistenceConfigType>(_PersistenceConfig_QNAME,PersistenceConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<TypeConfigType> {@link TypeConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "type-config")
    public JAXBElement<TypeConfigType> createTypeConfig(TypeConfigType value)
    {
        return new JAXBElement<TypeConfigType>(_TypeConfig_QNAME,TypeConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<DependencyConfigType> {@link DependencyConfigType}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "untyped-dependency-config")
    public JAXBElement<DependencyConfigType> createUntypedDependencyConfig(DependencyConfigType value)
    {
        // The element name "untyped-dependency-config" maps to DependencyConfigType. The method
        // name follows the element, not the type.
        return new JAXBElement<DependencyConfigType>(_UntypedDependencyConfig_QNAME,DependencyConfigType.class,null,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "classpath", scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeClasspath(String value)
    {
        // The scope limits this "classpath" declaration to children of StandaloneDefinitionsType.
        // The same name under TypeDefinitionsType resolves through its own scoped method.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeClasspath_QNAME,String.class,StandaloneDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "url", scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeUrl(String value)
    {
        return new JAXBElement<String>(_StandaloneDefinitionsTypeUrl_QNAME,String.class,StandaloneDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file", scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeFile(String value)
    {
        return new JAXBElement<String>(_StandaloneDefinitionsTypeFile_QNAME,String.class,StandaloneDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds", scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeMds(String value)
    {
        // The declared type is String, so the element text is kept as written. No URL or path is
        // checked while binding.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeMds_QNAME,String.class,StandaloneDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "url", scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeUrl(String value)
    {
        // This reuses the QName built for StandaloneDefinitionsType, because the namespace and
        // local name are the same. Only the scope argument tells the two apart.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeUrl_QNAME,String.class,TypeDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "classpath", scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeClasspath(String value)
    {
        // This shares its QName with the standalone variant, and the scope tells them apart.
        // Changing the shared constant changes both element types.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeClasspath_QNAME,String.class,TypeDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file", scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeFile(String value)
    {
        return new JAXBElement<String>(_StandaloneDefinitionsTypeFile_QNAME,String.class,TypeDefinitionsType.class,value);
    }

    /**
     * Create an instance of JAXBElement<String> {@link String}{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds", scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeMds(String value)
    {
        // Only the scope class differs from createStandaloneDefinitionsTypeMds. The QName and the
        // String value type are the same.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeMds_QNAME,String.class,TypeDefinitionsType.class,value);
    }

    private static final QName _MetadataStore_QNAME = new QName("http://xmlns.oracle.com/mds/config", "metadata-store");
    private static final QName _FileTypeConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "file-type-config");
    private static final QName _EventNotification_QNAME = new QName("http://xmlns.oracle.com/mds/config", "event-notification");
    private static final QName _MdsConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "mds-config");
    private static final QName _MdsComponentConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "mds-component-config");
    private static final QName _CustConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "cust-config");
    private static final QName _CacheConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "cache-config");
    private static final QName _PersistenceConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "persistence-config");
    private static final QName _TypeConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "type-config");
    private static final QName _UntypedDependencyConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config", "untyped-dependency-config");
    /**
     * The four child-element QNames carry a StandaloneDefinitionsType prefix but are also used for
     * TypeDefinitionsType elements.
     */
    private static final QName _StandaloneDefinitionsTypeClasspath_QNAME = new QName("http://xmlns.oracle.com/mds/config", "classpath");
    private static final QName _StandaloneDefinitionsTypeUrl_QNAME = new QName("http://xmlns.oracle.com/mds/config", "url");
    private static final QName _StandaloneDefinitionsTypeFile_QNAME = new QName("http://xmlns.oracle.com/mds/config", "file");
    private static final QName _StandaloneDefinitionsTypeMds_QNAME = new QName("http://xmlns.oracle.com/mds/config", "mds");
}
