package oracle.iam.platform.kernel.vo;

import oracle.iam.platform.Platform;

/**
 * Targets an object mapped in the platform's persistence session, by class and primary key.
 */
public class ToplinkOrchestration extends OrchestrationTarget {

    private final Class<?> entityClass;

    public ToplinkOrchestration(Class<?> entityClass) {
        super(entityClass.getName());
        this.entityClass = entityClass;
    }

    public ToplinkOrchestration(Class<?> entityClass, String entityId) {
        super(entityClass.getName(), entityId);
        this.entityClass = entityClass;
    }

    public Object getExisting() {
        if (getEntityId() == null)
            return null;
        return Platform.getToplinkSession().readObject(entityClass,
            new org.eclipse.persistence.expressions.ExpressionBuilder().get("id").equal(Long.valueOf(getEntityId())));
    }
}
