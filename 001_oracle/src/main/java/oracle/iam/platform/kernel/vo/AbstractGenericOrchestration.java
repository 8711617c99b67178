package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

public abstract class AbstractGenericOrchestration implements GenericOrchestration {
	private String operation;
	private boolean sync;
	private OrchestrationTarget target;
	private long contextId;
	protected HashMap[] parameters;
	
	// Map for holding event data publish by one event and consumed by other (having access to same map reference)
	private HashMap<String,Serializable> interEventData;

	/**
	 * The no-argument constructor leaves parameters null, so addParameter, deleteParameter,
	 * getParameters and setParameter throw NullPointerException until a later step assigns the
	 * array.
	 */
	public AbstractGenericOrchestration() {
	}
	
	public AbstractGenericOrchestration(String Operation,boolean isSync, OrchestrationTarget target) {
		this();
		this.operation = Operation;
		this.sync = isSync;
		this.target = target;
		// Single-element array: every non-bulk accessor works on slot 0, and BulkOrchestration
		// reuses the same field for many rows.
		this.parameters = new HashMap[1];
		this.parameters[0] = new HashMap();
	}
	
	/**
	 * This constructor would be used whenever the caller wants to set
	 * a value for the context Id.
	 * @param operation the operation to be performed
	 * @param isSync indicates whether the operation happen in synch mode or async mode
	 * @param target OrchestrationTarget
	 * @param ContextId the context id to be used
	 */
	public AbstractGenericOrchestration(String operation, boolean isSync, OrchestrationTarget target, long ContextId) {
		this(operation, isSync, target);
		// Set after the delegated constructor, so the three-argument form leaves contextId at 0.
		contextId = ContextId;
	}
	
	/**
	 * Returns the operation to be performed 
	 */
    public String getOperation() {
		return operation;

    }

    /**
     * Returns true if the orchestration is synchronous orchestration
     */
    public boolean isSync() {
    	return sync;
    }

    /**
     * Returns the target 
     */
    public OrchestrationTarget getTarget() {
    	return target;
    }

    /**
     * Adds a parameter to the orchestration
     */
    public void addParameter(String paramName, Serializable paramValue) {
    	// Writes only to the first map, so on a bulk orchestration it affects just the first row.
    	parameters[0].put(paramName, paramValue);
    }
    public void deleteParameter(String paramName) {
    	parameters[0].remove(paramName);
    }

    /**
     * Returns the orchestration parameters.
     * Parameters are stored as a single map inside the array
     *  
     * @return HashMap
     */
    public <T extends Serializable> HashMap<String, T> getParameters() {
    	// Unchecked cast: the map's values are never checked against T, so a wrong T shows up as a
    	// ClassCastException at the caller's use site.
    	return (HashMap<String,T>)parameters[0];
    }
    public <T extends Serializable> void setParameter(HashMap<String, T> parameterMap) {
    	// Replaces slot 0 only; the other bulk rows stay as they were.
    	parameters[0] = parameterMap;
    }
    
    
    /**
     * Returns the context Id
     * @return long
     */
    public long getContextId(){
    	return this.contextId;
    }
    
    /**
     * Returns inter event shared data map
     * @return HashMap
     */
    public HashMap<String,Serializable> getInterEventData(){
    	// Null unless setInterEventData was called; no constructor creates this map.
    	return this.interEventData;
    }
    
    /** 
     * Sets the inter event shared data map
     * @param interEventData
     */
    public void setInterEventData(HashMap<String,Serializable> interEventData){
    	this.interEventData = interEventData;
    }
}
