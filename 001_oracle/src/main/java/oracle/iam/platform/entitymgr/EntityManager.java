package oracle.iam.platform.entitymgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.spi.entity.Searchable.SortOrder;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Reads and changes entities of the types defined in the entity definitions, whatever repository
 * their data providers keep them in. A null set of attributes returns them all; start and end
 * bound the page of results (end -1 for no bound).
 */
public interface EntityManager {

    Entity findEntity(String entityType, String entityId, Set<String> attrs);

    /**
     * start and end page the matching entities; sortAttrName is an entity attribute name.
     */
    List<Entity> findEntities(String entityType, SearchCriteria criteria, Set<String> attrs, long start, long end,
                              String sortAttrName, SortOrder order);

    /**
     * relationName names one role of the entity. Each Relation holds one related entity, paged and
     * sorted as the arguments give.
     */
    List<Relation> findRelation(Entity entity, String relationName, Set<String> attrs, long start, long end,
                                String sortAttrName, SortOrder order);

    /**
     * Only the given attributes are changed.
     */
    void modifyEntity(String entityType, String entityId, HashMap<String, Object> attrs);

    EntityDefinition getEntityDefinition(String entityType);

    EntityMetadata getEntityMetadata(String entityType);

    /**
     * The data provider of the entity type as the given capability interface, or null when it
     * lacks it.
     */
    Object getEntityCapability(String entityType, Class capability);

    /**
     * The relationship provider of the relation type as the given capability interface, or null
     * when it lacks it.
     */
    Object getRelationCapability(String relationType, Class capability);

    /**
     * The entity attribute stored in each of the given provider fields, keyed by field name.
     */
    Map<String, String> mapEntityTargetFields(String entityType, Set<String> fields);

    /**
     * The provider fields the named attributes are stored in.
     */
    Set<String> getTargetFields(String entityType, Set<String> attrs);
}
