package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds one policy's callback data. After construction both callback lists are non-null, while the
 * invokeOnChange set may still be null.
 */
public class ApplicableCallbacks {
    
    /**
     * The policy that this ApplicableCallbacks data-object holds policy-specific
     * data for.
     */
    private String policyName;
    
    /**
     * The asynchronous callbacks that apply to this policy
     */
    private List<CallbackType> asyncCallbacks;

    /**
     * The synchronous callbacks that apply to this policy
     */
    private List<CallbackType> syncCallbacks;

    /**
     * The name of the attribute on the OIMEntity that represents the target
     * resources's id
     */
    private String targetIDAttributeName;
    
    /**
     * The name of the attribute on the OIMEntity that represents the role's id
     */   
    private String roleIDAttributeName;
    
    /**
     * The upper-cased values that should trigger the policy to be invoked
     * on change, or null if none were given.
     */
	private Set<String> invokeOnChange;
    
    /**
     * Indicates whether this policy is simply an entry point for callbacks alone,
     * not provisioning any account to a target system.
     */
    private boolean callbackOnly;

    /**
     * Creates the policy-specific callback data. Null callback lists are
     * replaced by empty lists; the invokeOnChange values are stored
     * upper-cased.
     * 
     * @param callbackOnly a boolean indicating whether this policy is simply
     * a callback entry point, fulfilling no provisioning.
     */
    public ApplicableCallbacks(String policyName, 
    						   List<CallbackType> asyncCallbacks, 
    						   List<CallbackType> syncCallbacks,
    						   String targetIDAttName,
    						   String roleIDAttName,
    						   List<String> invokeOnChange,
    						   boolean callbackOnly) {
    						   
        this.policyName = policyName;
        // A null list becomes an empty list so callers can iterate without a null check. A
        // non-null list is stored as given, not copied, so later changes by the caller show
        // through here.
        this.asyncCallbacks = (asyncCallbacks == null) ? 
        					   new ArrayList<CallbackType>() : asyncCallbacks;
        					   
        this.syncCallbacks = (syncCallbacks == null) ?
        					  new ArrayList<CallbackType>() : syncCallbacks;
        					  
        this.targetIDAttributeName = targetIDAttName;
        this.roleIDAttributeName = roleIDAttName;
        this.callbackOnly = callbackOnly;
        
        // A null list leaves the set null, which keeps "none given" apart from an empty list (an
        // empty list gives an empty set). Values differing only in case collapse, so "email" and
        // "Email" become the single entry "EMAIL". A null element throws NullPointerException.
        if (invokeOnChange != null) {
        	this.invokeOnChange = new HashSet<String>();
			for (String s : invokeOnChange) {
				this.invokeOnChange.add(s.toUpperCase());
			}
		}
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    
    public List<CallbackType> getAsyncCallbacks() {
        return this.asyncCallbacks;
    }
    
    public List<CallbackType> getSyncCallbacks() {
    	return this.syncCallbacks;
    }

    public String getTargetIDAttributeName() {
    	return this.targetIDAttributeName;
    }
    
    public String getRoleIDAttributeName() {
    	return this.roleIDAttributeName;
    }
	
	/**
	 * Retrieve the upper-cased values that should trigger the policy
	 * to be invoked on change.
	 * @return invokeOnChange, or null if none were given
	 */
	public Set<String> getInvokeOnChange() {
		// This is the stored set itself, so changes made by a caller affect this object.
		return invokeOnChange;
	}
    
    /**
     * Indicates whether this policy is simply an entry point for callbacks alone,
     * not provisioning any account to a target system.
     * @return the callbackOnly
     */
    public boolean isCallbackOnly() {
    	return this.callbackOnly;
    }
}
