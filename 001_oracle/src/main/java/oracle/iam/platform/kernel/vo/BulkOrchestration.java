package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 *  This class defines the data structure used to indicate an operation to be
 *  performed in order to complete the request.
 *  Orchestration parameters are two-dimensional arrays of key-value pairs, the
 *  first dimension
 *  is to store multiple parameters if Bulk request operation is performed. The second
 *  dimension stores the key-value parameters.
 */
public class BulkOrchestration extends AbstractGenericOrchestration{
	/**
	 * Defaults to false until setValid is called.
	 */
	private boolean valid;
	
	/**
	 * Creates an orchestration 
     * @param operation Operation to be performed.
     * @param isSync true for synchronous orchestration.
     * @param t OrchestrationTarget.
	 */
	public BulkOrchestration(String operation, boolean isSync,
			OrchestrationTarget t) {
		super(operation, isSync, t);
	}
	
	/**
	 * Creates an orchestration.
	 * User will pass this constructor whenever the context
	 * Id is present in the event.
	 * @param operation Operation to be performed
	 * @param isSync Synchronous or Asynchronous handling
	 * @param t Orchestration target
	 * @param contextId
	 */
	public BulkOrchestration(String operation, boolean isSync,
			OrchestrationTarget t, long contextId) {
		super(operation, isSync, t, contextId);
	} 
	
	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
	
    public <T extends Serializable> void setBulkParameters(HashMap<String, T>[] paramList) {
    	// Replaces the whole array, and the caller's array is kept as is. Afterwards getParameters
    	// and addParameter act on paramList[0], so an empty array makes them throw
    	// ArrayIndexOutOfBoundsException.
    	this.parameters = paramList;
    }

    public <T extends Serializable> HashMap<String, T>[] getBulkParameters() {
    	// Unchecked cast of the shared array; the value types are not checked against T.
    	return (HashMap<String, T>[])this.parameters;
    }   
    
}
