package oracle.iam.platform.entitymgr.impl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.ProviderException;
import oracle.iam.platform.entitymgr.UnsupportedOperationException;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.ProviderInstanceType;
import oracle.iam.platform.entitymgr.jaxb.RepositoryInstance;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPDataProvider;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPRepository;
import oracle.iam.platform.entitymgr.provider.rdbms.RDBMSDataProvider;
import oracle.iam.platform.entitymgr.provider.rdbms.RDBMSRepository;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable.SortOrder;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;

/**
 * The platform's entity manager. Each entity type is served by the data provider its definition
 * (an entity-definition document) names:
 * <ul>
 * <li>an entity that the LDAP configuration of the metadata store names, i.e. that has a
 * definition at /metadata/iam-features-ldap-sync/TYPE.xml, by the LDAP data provider over an
 * LDAPRepository; the definition's provider-instance parameters are the provider's (base,
 * objectclass, rdnattribute, ...), its repository-instance parameters the JNDI environment of the
 * directory connections;</li>
 * <li>any other by the database provider over the operations database, from the definition shipped
 * at oracle/iam/platform/entitymgr/impl/TYPE.xml (provider parameters: table, key, sequence,
 * passwordfield).</li>
 * </ul>
 * Entity attributes are stored under the fields the definition's attribute maps name; an
 * attribute without a map is stored under its own name. Definitions are read once per metadata
 * store instance.
 */
public class EntityManagerImpl implements EntityManager {

    static final String LDAP_CONFIG_PATH = "/metadata/iam-features-ldap-sync";

    /** One entity type as its definition sets it up. */
    private static final class Definition {
        DataProvider provider;
        /** Entity attribute name to provider field, in definition order. */
        final Map<String, String> attributeMap = new LinkedHashMap<String, String>();
        final Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();
        final Map<String, List<String>> providerParameters = new HashMap<String, List<String>>();

        String attributeOf(String field) {
            for (Map.Entry<String, String> map : attributeMap.entrySet())
                if (map.getValue().equalsIgnoreCase(field))
                    return map.getKey();
            return field;
        }

        String fieldOf(String attribute) {
            String field = attributeMap.get(attribute);
            return field == null ? attribute : field;
        }
    }

    private final Map<String, Definition> definitions = new ConcurrentHashMap<String, Definition>();

    private MDSInstance definitionSource;

    private synchronized Definition definition(String entityType) {
        MDSInstance mds = Platform.getMDSInstance();
        if (mds != definitionSource) {
            definitions.clear();
            definitionSource = mds;
        }
        Definition definition = definitions.get(entityType);
        if (definition == null) {
            definition = load(mds, entityType);
            definitions.put(entityType, definition);
        }
        return definition;
    }

    private static Definition load(MDSInstance mds, String entityType) {
        try {
            Unmarshaller unmarshaller = JAXBContext.newInstance(EntityDefinitionType.class.getPackage().getName()).createUnmarshaller();
            Object doc = null;
            boolean ldap = false;
            DocumentQuery query = QueryFactory.createDocumentQuery(mds,
                ConditionFactory.createNameCondition(LDAP_CONFIG_PATH, entityType + ".xml", false));
            Iterator<DocumentResult> results = query.execute();
            if (results != null && results.hasNext()) {
                doc = unmarshaller.unmarshal(mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null)
                    .getMetadataObject(results.next().getMOName().getMDSReference().getMOReference()).getDocument());
                ldap = true;
            } else {
                InputStream in = EntityManagerImpl.class.getResourceAsStream(entityType + ".xml");
                if (in == null)
                    throw new NoSuchEntityException();
                try {
                    doc = unmarshaller.unmarshal(in);
                } finally {
                    in.close();
                }
            }
            EntityDefinitionType def = (EntityDefinitionType) (doc instanceof JAXBElement ? ((JAXBElement) doc).getValue() : doc);
            return build(def, ldap);
        } catch (NoSuchEntityException e) {
            throw e;
        } catch (Exception e) {
            throw new ProviderException("The definition of entity " + entityType + " cannot be read", e);
        }
    }

    private static Definition build(EntityDefinitionType def, boolean ldap) {
        Definition definition = new Definition();
        HashMap<String, String> types = new HashMap<String, String>();
        Set<String> mls = new HashSet<String>();
        if (def.getEntityAttributes() != null)
            for (AttributeDefinitionType attr : def.getEntityAttributes().getAttribute()) {
                boolean isMls = Boolean.TRUE.equals(attr.isMLS());
                definition.attributes.put(attr.getName(), new AttributeDefinition(attr.getName(), attr.getType(), isMls));
            }
        if (def.getAttributeMaps() != null)
            for (AttributeMapDefinitionType map : def.getAttributeMaps().getAttributeMap())
                definition.attributeMap.put(map.getEntityAttribute(), map.getTargetField());
        for (AttributeDefinition attr : definition.attributes.values()) {
            types.put(definition.fieldOf(attr.getName()), attr.getType() == null ? "string" : attr.getType());
            if (attr.isMLS())
                mls.add(definition.fieldOf(attr.getName()));
        }
        if (def.getTargetFields() != null)
            for (FieldDefinitionType field : def.getTargetFields().getField())
                if (!types.containsKey(field.getName()))
                    types.put(field.getName(), "string");

        HashMap<String, Object> params = new HashMap<String, Object>();
        ProviderInstanceType provider = def.getProviderInstance();
        if (provider != null && provider.getParameters() != null)
            for (ProviderInstanceType.Parameters.Parameter param : provider.getParameters().getParameter()) {
                List<String> values = definition.providerParameters.get(param.getName());
                if (values == null)
                    definition.providerParameters.put(param.getName(), values = new ArrayList<String>());
                values.add(param.getValue());
            }
        for (Map.Entry<String, List<String>> param : definition.providerParameters.entrySet())
            params.put(param.getKey(), param.getValue().size() == 1 ? param.getValue().get(0)
                : new ArrayList<String>(param.getValue()));

        HashMap<String, Object> entityParams = new HashMap<String, Object>();
        entityParams.put("ATTR_DATA_TYPES", types);
        entityParams.put("MLS_ATTR_NAMES", mls);

        Repository repository;
        HashMap<String, Object> repositoryParams = new HashMap<String, Object>();
        if (ldap) {
            RepositoryInstance instance = def.getRepositoryInstance();
            if (instance != null && instance.getParameters() != null)
                for (RepositoryInstance.Parameters.Parameter param : instance.getParameters().getParameter())
                    repositoryParams.put(param.getName(), param.getValue());
            repository = new LDAPRepository();
            definition.provider = new LDAPDataProvider();
        } else {
            repositoryParams.put("dbname", "operationalds");
            repository = new RDBMSRepository();
            definition.provider = new RDBMSDataProvider();
        }
        repository.initialize(repositoryParams);
        definition.provider.initialize(repository, params, entityParams, new HashMap<String, DataProvider>());
        return definition;
    }

    private static Object capability(Definition definition, Class capability) {
        Object provider = definition.provider.getCapability(capability);
        if (provider == null)
            throw new UnsupportedOperationException();
        return provider;
    }

    /**
     * The provider fields of the attributes; all the definition's when attrs is null.
     */
    private static Set<String> fields(Definition definition, Set<String> attrs) {
        Set<String> fields = new HashSet<String>();
        for (String attr : attrs == null ? definition.attributes.keySet() : attrs)
            fields.add(definition.fieldOf(attr));
        return fields;
    }

    private static Entity entity(String entityType, Definition definition, String id, Map<String, Object> data) {
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        if (data != null)
            for (Map.Entry<String, Object> field : data.entrySet())
                attributes.put(definition.attributeOf(field.getKey()), field.getValue());
        return new Entity(entityType, id, true, attributes, null);
    }

    /**
     * The entity, or null when there is none with the id.
     */
    public Entity findEntity(String entityType, String entityId, Set<String> attrs) {
        Definition definition = definition(entityType);
        DataProviderLookupResult result =
            ((Lookupable) capability(definition, Lookupable.class)).lookup(entityId, fields(definition, attrs), null);
        if (result.getStatus() == Status.FAILURE) {
            if (result.getCause() == null || result.getCause() instanceof javax.naming.NameNotFoundException)
                return null;
            throw new ProviderException(result.getError(), result.getCause());
        }
        return entity(entityType, definition, entityId, result.getResult());
    }

    public List<Entity> findEntities(String entityType, SearchCriteria criteria, Set<String> attrs, long start, long end,
                                     String sortAttrName, SortOrder order) {
        Definition definition = definition(entityType);
        DataProviderSearchResult result = ((Searchable) capability(definition, Searchable.class)).search(
            toFields(definition, criteria), fields(definition, attrs), start, end,
            sortAttrName == null ? null : definition.fieldOf(sortAttrName), order, null);
        if (result.getStatus() == Status.FAILURE)
            throw new ProviderException(result.getError(), result.getCause());
        List<Entity> entities = new ArrayList<Entity>();
        for (DataProviderResult row : result.getResultSet()) {
            DataProviderLookupResult found = (DataProviderLookupResult) row;
            entities.add(entity(entityType, definition, found.getId(), found.getResult()));
        }
        return entities;
    }

    private static SearchCriteria toFields(Definition definition, SearchCriteria criteria) {
        if (criteria == null)
            return null;
        if (criteria.getFirstArgument() instanceof SearchCriteria)
            return new SearchCriteria(toFields(definition, (SearchCriteria) criteria.getFirstArgument()),
                toFields(definition, (SearchCriteria) criteria.getSecondArgument()), criteria.getOperator());
        return new SearchCriteria(definition.fieldOf((String) criteria.getFirstArgument()), criteria.getSecondArgument(),
            criteria.getOperator());
    }

    /**
     * Relations are not defined for any entity type here.
     */
    public List<Relation> findRelation(Entity entity, String relationName, Set<String> attrs, long start, long end,
                                       String sortAttrName, SortOrder order) {
        throw new UnsupportedOperationException();
    }

    /**
     * Changes the attributes of the entity; NoSuchEntityException when there is none with the id.
     */
    public void modifyEntity(String entityType, String entityId, HashMap<String, Object> attrs) {
        Definition definition = definition(entityType);
        HashMap<String, Object> fields = new HashMap<String, Object>();
        for (Map.Entry<String, Object> attr : attrs.entrySet())
            fields.put(definition.fieldOf(attr.getKey()), attr.getValue());
        DataProviderModifyResult result =
            ((Modifyable) capability(definition, Modifyable.class)).modify(entityId, fields, null, null, null);
        if (result.getStatus() == Status.FAILURE) {
            if (result.getCause() == null || result.getCause() instanceof javax.naming.NameNotFoundException)
                throw new NoSuchEntityException();
            throw new ProviderException(result.getError(), result.getCause());
        }
    }

    public EntityDefinition getEntityDefinition(String entityType) {
        return new EntityDefinition(new LinkedHashMap<String, AttributeDefinition>(definition(entityType).attributes));
    }

    public EntityMetadata getEntityMetadata(String entityType) {
        Definition definition = definition(entityType);
        return new EntityMetadata(definition.providerParameters, new HashMap<String, String>(definition.attributeMap));
    }

    public Object getEntityCapability(String entityType, Class capability) {
        return definition(entityType).provider.getCapability(capability);
    }

    /**
     * Relations are not defined for any relation type here.
     */
    public Object getRelationCapability(String relationType, Class capability) {
        throw new UnsupportedOperationException();
    }

    /**
     * The entity attribute stored in each of the given fields, keyed by field.
     */
    public Map<String, String> mapEntityTargetFields(String entityType, Set<String> fields) {
        Definition definition = definition(entityType);
        Map<String, String> attributes = new HashMap<String, String>();
        for (String field : fields)
            attributes.put(field, definition.attributeOf(field));
        return attributes;
    }

    public Set<String> getTargetFields(String entityType, Set<String> attrs) {
        return fields(definition(entityType), attrs);
    }
}
