/*
 * Declares the read-only view shared by orchestrations: operation, sync flag, target, context id
 * and inter-event data.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

interface GenericOrchestration extends Serializable{

	
	public String getOperation();
	
    public boolean isSync();
    
    public OrchestrationTarget getTarget();

    public long getContextId();
    
    public HashMap<String,Serializable> getInterEventData(); 
}
