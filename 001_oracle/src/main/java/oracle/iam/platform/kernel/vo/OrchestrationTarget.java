package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * What an orchestration acts on: an entity type and the ids of the entities, none for a create.
 */
public abstract class OrchestrationTarget implements Serializable {

    private final String type;

    private final String[] entityIds;

    protected OrchestrationTarget(String type, String... entityIds) {
        this.type = type;
        // Kept as given: with no ids, varargs passes an empty array, and getAllEntityId returns
        // this same array.
        this.entityIds = entityIds;
    }

    public String getType() {
        return type;
    }

    /**
     * The first entity id, or null when the target names no entity.
     */
    public String getEntityId() {
        // A null or empty array both mean no entity; with several ids only the first is returned.
        return entityIds == null || entityIds.length == 0 ? null : entityIds[0];
    }

    public String[] getAllEntityId() {
        return entityIds;
    }

    /**
     * The entity as it stands before the orchestration, or null when the target names none.
     */
    public abstract Object getExisting();
}
