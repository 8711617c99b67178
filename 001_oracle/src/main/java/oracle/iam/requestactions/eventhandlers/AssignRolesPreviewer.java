package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.spi.EntityPreviewer;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.MutableEntity;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * Builds the preview entity for the role assignment and removal operations by overlaying the
 * orchestration parameters on the existing entity.
 */
public class AssignRolesPreviewer implements EntityPreviewer {

    @Override
    public Object preview(Orchestration orchestration) throws PreviewFailedException {

        OrchestrationTarget target = orchestration.getTarget();
        String entityType = target.getType();
        String operation = orchestration.getOperation();
        Object orgEntity = target.getExisting();
        HashMap<String, ContextAware> params = orchestration.getParameters();
        // The existing target is cast to Entity, so this picks the Entity overload; a non-Entity
        // target fails here with a ClassCastException.
        return preview(entityType, operation, (Entity) orgEntity, params);
    }

    /**
     * This overload returns null for every input, whatever the operation.
     */
    public MutableEntity preview(
            String entityType,
            String operation,
            Object original,
            HashMap<String, ContextAware> params)
    throws PreviewFailedException {
    	return null;
    }
    /**
     * Generates a mutable entity populated with the attributes to be previewed.
     * Only the operations ASSIGNROLES, REMOVEROLES, SELFASSIGNROLES and SELFREMOVEROLES
     * are handled; for any other operation null is returned.
     * @param   entityType
     * @param   operation
     * @param   original
     * @param   params
     * @return  MutableEntity
     * @throws PreviewFailedException 
     */
    
    public MutableEntity preview(
            String entityType,
            String operation,
            Entity original,
            HashMap<String, ContextAware> params)
    throws PreviewFailedException {
    	//The attributes are based on the original (existing) entity, or on a new
    	//entity of the given type, and are then overlaid with the params.

    	if (!operation.equals("ASSIGNROLES")  && !operation.equals("REMOVEROLES") && !operation.equals("SELFASSIGNROLES") 
    			&& !operation.equals("SELFREMOVEROLES")) {
    		//we have no interest
    		return null;
    	}

    	MutableEntity entity=null;
    	if (original!=null) {
    		// make a mutable entity to return as preview
    		entity = new MutableEntity(original);
    	} else {

    		//where there is not entity present, generate based on the entity type
    		entity = new MutableEntity(entityType);
    	}
    	// Null or empty params leave the entity as it was copied or created. Keys that are present
    	// overwrite attributes of the same name.
    	if (params!=null && params.size()>0) {

    		Iterator<String> iter = params.keySet().iterator();
    		String attrName = "";

    		while (iter.hasNext()) {
    			attrName=iter.next();
     			entity.setAttribute(attrName, params.get(attrName));
    		}

    	}
    	System.out.println("returning mutable entity");
    	return entity;
    }


    @Override
    public void initialize(HashMap<String, String> parameters) {
    }

	@Override
	public Object preview(BulkOrchestration orchestration) throws PreviewFailedException {
		throw new java.lang.RuntimeException("method not implemented");
	}

}
