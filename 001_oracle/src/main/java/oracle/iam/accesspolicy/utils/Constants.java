/*
 * Holds string constants shared by the access-policy code: operation and entity names for
 * orchestrations, column-style keys grouped by common prefixes, context keys and a few other
 * names. In the shown code, ACCOUNT_ENTITY and ACCOUNT_OPER_PROVISION name the provisioning
 * orchestration and its target. ACCESS_POLICY_DATA is the context key under which per-target
 * policy details are read.
 */
package oracle.iam.accesspolicy.utils;

public class Constants
{
	/**
	 * Passed to EntityOrchestration as the target entity name when the provisioning orchestration
	 * is built.
	 */
	public final static String ACCOUNT_ENTITY = "Resource";
	/**
	 * Operation name given to the provision orchestration; the MODIFY and REVOKE names that follow
	 * use the same ACCESS_POLICY_BASED_ pattern.
	 */
	public final static String ACCOUNT_OPER_PROVISION = "ACCESS_POLICY_BASED_PROVISION";
	public final static String ACCOUNT_OPER_MODIFY = "ACCESS_POLICY_BASED_MODIFY";
	public final static String ACCOUNT_OPER_REVOKE = "ACCESS_POLICY_BASED_REVOKE";
	public final static String ACCOUNT_CHANGE = "ACCOUNT_CHANGE";
	public final static String ACCOUNT_KEY = "ORC_KEY";	
	public final static String USER_ACCOUNT_KEY = "OIU_KEY";
	public final static String OBJECT_INSTANCE_KEY = "OBI_KEY";
	public final static String POLICY_ALLOWED_USER_ACCOUNT = "OIU_POLICY_BASED";
	/**
	 * Equal to the OIU_POLICY_REVOKE parameter key that the provisioning plugin fills with the
	 * revoke flag from the policy details.
	 */
	public final static String REVOKE_INAPPLICABLE_ACCOUNT = "OIU_POLICY_REVOKE";
    public final static String USER_ACCOUNT_ROWVER = "OIU_ROWVER";
    public final static String OBJECT_INSTANCE_ROWVER = "OBI_ROWVER";
    
    public final static String USER_ACCOUNT = "OIU";
    public final static String USER_KEY = "USR_KEY";
    public final static String USER_PROVISIOING_DATE = "USR_PROVISIONING_DATE";
    public final static String USER_DEPROVISIONED_DATE = "USR_DEPROVISIONED_DATE";
    
    /**
     * Equal to the OBJ_KEY parameter key that carries the entity key after it is parsed as a
     * number.
     */
    public final static String OBJECT_KEY = "OBJ_KEY";
    public final static String OBJECT_NAME = "OBJ_NAME";
    public final static String OBJECT_DENIED_BY_POLICY = "POP_DENIAL";
    public final static String REVOKE_INAPPLICABLE = "POP_REVOKE_OBJECT";
    public final static String ALLOW_OBJECT_FOR_ALL_ORGS = "OBJ_ALLOWALL";
    public final static String ALLOW_MULTIPLE_OBJECT_INSTANCES = "OBJ_ALLOW_MULTIPLE";
    
    /**
     * This value and POLICY_PROVISIONED_WITH_REQUEST below match the POL_KEY and POL_REQUEST
     * parameter keys that hold the policy key and the provisioning type.
     */
    public final static String POLICY_KEY = "POL_KEY";
    public final static String POLICY_PRIORITY = "POL_PRIORITY";
    public final static String POLICY_NAME = "POL_NAME";
    public final static String POLICY_PROVISIONED_WITH_REQUEST = "POL_REQUEST";
    
    public final static String PARENT_FORM_FIELD_NAME = "POF_FIELD_NAME";
    public final static String PARENT_FORM_FIELD_VALUE = "POF_FIELD_VALUE";
    public final static String CHILD_FORM_FIELD_VALUE = "POC_FIELD_VALUE";
    public final static String CHILD_FORM_RECORD_NUMBER = "POC_RECORD_NUMBER";
    
    /**
     * The UPP_ profile keys have UPD_ detail counterparts only for the allow and deny lists; the
     * org deny list has no detail entry.
     */
    public final static String POLICY_PROFILE_KEY = "UPP_KEY";
    public final static String POLICY_PROFILE_ROWVER = "UPP_ROWVER";
    public final static String POLICY_PROFILE_ALLOW_LIST = "UPP_ALLOW_LIST";
    public final static String POLICY_PROFILE_DENY_LIST = "UPP_DENY_LIST";
    public final static String POLICY_PROFILE_ORG_DENY_LIST = "UPP_ORG_NOT_ALLOW_LIST";
    public final static String POLICY_PROFILE_DETAILS_ALLOW_LIST = "UPD_ALLOW_LIST";	
    public final static String POLICY_PROFILE_DETAILS_DENY_LIST = "UPD_DENY_LIST";
    public final static String POLICY_PROFILE_DETAILS_ROWVER = "UPD_ROWVER";
    
    /**
     * Repeats the policy-profile column suffixes above under the UPH_ and UHD_ prefixes, again
     * with no detail entry for the org deny list.
     */
    public final static String ARCHIVED_POLICY_PROFILE_KEY = "UPH_KEY";
    public final static String ARCHIVED_POLICY_PROFILE_ALLOW_LIST = "UPH_ALLOW_LIST";
    public final static String ARCHIVED_POLICY_PROFILE_DENY_LIST = "UPH_DENY_LIST";
    public final static String ARCHIVED_POLICY_PROFILE_ORG_DENY_LIST = "UPH_ORG_NOT_ALLOW_LIST";
    public final static String ARCHIVED_POLICY_PROFILE_DETAILS_ALLOW_LIST = "UHD_ALLOW_LIST";	
    public final static String ARCHIVED_POLICY_PROFILE_DETAILS_DENY_LIST = "UHD_DENY_LIST";
    
    
    public final static String FORM_KEY = "SDK_KEY";
    public final static String FORM_NAME = "SDK_NAME";
    public final static String FORM_ACTIVE_VERSION = "SDK_ACTIVE_VERSION";
    public final static String FORM_FIELD_NAME = "SDC_NAME";
    public final static String FORM_FIELD_LABEL = "SDC_LABEL";
    public final static String FORM_FIELD_TYPE = "SDC_VARIANT_TYPE";
    public final static String FORM_FIELD_VERSION = "SDC_VERSION";
    public final static String CHILD_FORM_KEY = "SDH_CHILD_KEY";
    public final static String FORM_FIELD_PROPERTY_NAME = "SDP_PROPERTY_NAME";
    public final static String FORM_FIELD_PROPERTY_VALUE = "SDP_PROPERTY_VALUE";
    
    
    /**
     * These add PARENT_ and CHILD_ prefixes to the SDK_NAME suffix that FORM_NAME uses.
     */
    public final static String PARENT_FORM_NAME = "PARENT_SDK_NAME";
    public final static String CHILD_FORM_NAME = "CHILD_SDK_NAME";
    public final static String DATE = "DATE";
    
    public final static String ACCESS_POLICY = "Access Policy";
    /**
     * Context key for a map from target identifier string to a list of policy details;
     * ProvisionAccountPlugin reads it, so the map must be stored before that plugin runs.
     */
    public final static String ACCESS_POLICY_DATA = "$AccessPolicyData$";
    public final static String OLD_USER_STATE = "CURRENT_USER";
    public final static String NEW_USER_STATE = "NEW_USER_STATE";
    public final static String ACCESS_POLICY_BASED_PROV_REQUEST_TEMPLATE = 
    		"Access Policy Based Provisioning";
    
    public final static String ALLOW_AP_BASED_MULTIPLE_ACCOUNT_PROVISIONING = 
    		"XL.AllowAPBasedMultipleAccountProvisioning";
    
    public final static String ACCOUNT_DISCRIMINATOR = "Account Discriminator";
    
    public final static String ALLOW_ENTITLEMENT_REVOKE_IF_NO_LONGER_APPLIES = 
    		"XL.AccessPolicyRevokeIfNoLongerAppliesEnhancement";
    
}
