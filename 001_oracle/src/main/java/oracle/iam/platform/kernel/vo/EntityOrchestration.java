package oracle.iam.platform.kernel.vo;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;

/**
 * Targets an entity of the entity manager, by entity type and id.
 */
public class EntityOrchestration extends OrchestrationTarget {

    public EntityOrchestration(String entityType) {
        super(entityType);
    }

    public EntityOrchestration(String entityType, String entityId) {
        super(entityType, entityId);
    }

    /**
     * Reads the entity, with all its attributes, through the entity manager.
     */
    public Object getExisting() {
        // A target without an entity id, as for a create, has no existing entity, so the entity
        // manager is not asked.
        if (getEntityId() == null)
            return null;
        return Platform.getService(EntityManager.class).findEntity(getType(), getEntityId(), null);
    }
}
