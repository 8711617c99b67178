package oracle.iam.platform.kernel.vo;

/**
 *  This class defines the data structure used to indicate an operation to be
 *  performed in order to complete the request.
 *  Orchestration parameters are two-dimensional arrays of key-value pairs, the
 *  first dimension
 *  is to store multiple for Bulk request operation. The second dimension
 *  stores the key-value parameters.
 */
public class Orchestration extends AbstractGenericOrchestration {
    /**
     * Defaults to true; only the constructors taking a nonSequential argument, or the setter, make
     * it false.
     */
    private boolean nonSequential = true;
        
	public boolean isNonSequential(){
		return nonSequential;
	}
	
	public void setNonSequential(boolean nonSequential){
		this.nonSequential = nonSequential;
	}

	/**
	 * Leaves parameters null, so parameter methods fail until the array is assigned; operation,
	 * target and interEventData are also null.
	 */
	public Orchestration() {
	}
	
	/**
	 * Creates an orchestration.
	 * User will pass this constructor whenever the context
	 * Id is present in the event.
	 * @param Operation
	 * @param isSync
	 * @param t
	 * @param contextId
	 */
	public Orchestration(String Operation,boolean isSync, OrchestrationTarget t, long contextId) {
		super(Operation,isSync,t,contextId);
	}
	
	public Orchestration(String Operation,boolean isSync, OrchestrationTarget t, long contextId,boolean nonSequential) {
		super(Operation,isSync,t,contextId);
		// Assigned after the super call, so it overrides the field's default of true.
		this.nonSequential = nonSequential;
	}	
	
	public Orchestration(String Operation,boolean isSync, OrchestrationTarget t) {
		super(Operation,isSync,t);
	}
	
	public Orchestration(String Operation,boolean isSync, OrchestrationTarget t, boolean nonSequential) {
		super(Operation,isSync,t);
		this.nonSequential = nonSequential;
	}	
}
