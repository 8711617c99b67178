package oracle.iam.platform.kernel.vo;

import oracle.iam.platform.kernel.impl.ToplinkManagerImpl;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Targets an object mapped in the platform's persistence session, by class and id.
 */
public class ToplinkOrchestration extends OrchestrationTarget {

    public ToplinkOrchestration(Class<?> entityClass) {
        // The type is the mapped class's full name, which findEntity receives as the type.
        super(entityClass.getName());
    }

    public ToplinkOrchestration(Class<?> entityClass, String entityId) {
        super(entityClass.getName(), entityId);
    }

    /**
     * Reads the object through the persistence session.
     */
    public Object getExisting() {
        if (getEntityId() == null)
            return null;
        try {
            return new ToplinkManagerImpl().findEntity(getType(), getEntityId());
        } catch (Exception e) {
            // Checked lookup failures are wrapped, because getExisting declares no exceptions.
            throw new SuperRuntimeException(e);
        }
    }
}
