/*
 * String constants for approval handling: approval process names, methodology class names, entity
 * names, data keys, rule operators and value types, policy search keys and operation names. Each
 * one is a static final compile-time constant, so classes that use it compile the value in and
 * must be rebuilt when it changes here.
 */
package oracle.iam.request.vo;

public class ApprovalConstants {

	/**
	 * Each approval process identifier is kept as one opaque string; nothing in this class builds
	 * it from parts or splits it.
	 */
	public static final String DEFAULT_REQUEST_APPROVAL = "default/DefaultRequestApproval!1.0";
	public static final String DEFAULT_OPERATIONAL_APPROVAL = "default/DefaultOperationalApproval!1.0";

	public static final String WORKFLOW_CATEGORY = "Approval";

	/**
	 * Fully qualified class names held as plain text; the compiler does not check them, so moving
	 * or renaming one of those classes means updating the string here by hand.
	 */
	public static final String REQUEST_BASED_METHODOLOGY = "oracle.iam.request.approval.requestlevel.RequestBasedMethodology";
	public static final String ORG_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.OrgBasedMethodology";
	public static final String RES_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.ResourceBasedMethodology";
	public static final String ROLE_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.RoleBasedMethodology";

	public static final String APPROVAL_POLICY_CONTEXT = "ApprovalPolicyData";

	/**
	 * Entity names are compared by exact text, and LKU_LKV and IT_RESOURCE_INSTANCE use a
	 * different case and separator style from the others.
	 */
	public static final String USER_ENTITY = "User";
	public static final String ORG_ENTITY = "Organization";
	public static final String RESOURCE_ENTITY = "Resource";
	public static final String ROLE_ENTITY = "Role";
	public static final String LKU_LKV_ENTITY = "LKU_LKV";
	public static final String IT_RESOURCE_ENTITY = "IT_RESOURCE_INSTANCE";
	public static final String APPROVAL_RULE = "Approval Rule";

	/**
	 * Lowercase words, unlike the uppercase comparison operator names below.
	 */
	public static final String AND_OPERATOR = "and";
	public static final String OR_OPERATOR = "or";

	/**
	 * The uppercase keys and the camel-case *_OBJ names, such as targetEntityNewData, are separate
	 * strings and cannot stand in for each other.
	 */
	public static final String USER_NEW_DATA = "USER_NEW_DATA";
	public static final String USER_EXISTING_DATA = "USER_EXISTING_DATA";
	public static final String RESOURCE_DATA = "RESOURCE_DATA";
	public static final String RESOURCE_NEW_DATA = "RESOURCE_NEW_DATA";
	public static final String RESOURCE_EXISTING_DATA = "RESOURCE_EXISTING_DATA";
	public static final String ROLE_DATA = "ROLE_DATA";
	public static final String BENEFICIARY = "BENEFICIARY";
	public static final String REQUESTER = "REQUESTER";
	public static final String REQUEST = "REQUEST";
	public static final String ENTITY_NEW_DATA_OBJ = "targetEntityNewData";
	public static final String ENTITY_EXISTING_DATA_OBJ = "targetEntityExistingData";
	public static final String BENEFICIARY_OBJ = "beneficiaryData";
	public static final String RESOURCE_OBJ = "resourceData";
	public static final String REQUESTER_OBJ = "requesterData";
	public static final String REQUEST_OBJ = "request";

	/**
	 * Eight comparison operators, each paired with its NOT_ form, sixteen in all; every value
	 * equals its constant name.
	 */
	public static final String EQUAL = "EQUAL";
	public static final String NOT_EQUAL = "NOT_EQUAL";
	public static final String CONTAINS = "CONTAINS";
	public static final String NOT_CONTAINS = "NOT_CONTAINS";
	public static final String BEFORE = "BEFORE";
	public static final String NOT_BEFORE = "NOT_BEFORE";
	public static final String AFTER = "AFTER";
	public static final String NOT_AFTER = "NOT_AFTER";
	public static final String GREATER_THAN = "GREATER_THAN";
	public static final String NOT_GREATER_THAN = "NOT_GREATER_THAN";
	public static final String LESS_THAN = "LESS_THAN";
	public static final String NOT_LESS_THAN = "NOT_LESS_THAN";
	public static final String BEGINS_WITH = "BEGINS_WITH";
	public static final String NOT_BEGINS_WITH = "NOT_BEGINS_WITH";
	public static final String ENDS_WITH = "ENDS_WITH";
	public static final String NOT_ENDS_WITH = "NOT_ENDS_WITH";

	/**
	 * Rule value types, stored as uppercase type names such as LONG.
	 */
	public static final String APPROVAL_POLICY_RULE_STRING_TYPE = "STRING";
	public static final String APPROVAL_POLICY_RULE_DOUBLE_TYPE = "DOUBLE";
	public static final String APPROVAL_POLICY_RULE_LONG_TYPE = "LONG";
	public static final String APPROVAL_POLICY_RULE_DATE_TYPE = "DATE";
	public static final String APPROVAL_POLICY_RULE_BOOLEAN_TYPE = "BOOLEAN";

	//approval policy search parameters constants
	public final static String APPPOL_KEY						= "id";
	/**
	 * These keys, with APPPOL_KEY mapping to id, are the field names of ApprovalPolicy, such as
	 * policyName, scopeType and approvalProcess; renaming one of those fields needs the matching
	 * key changed here.
	 */
	public final static String APPPOL_NAME 						= "policyName";
	public final static String APPPOL_MODEL_NAME				= "modelName";
	public final static String APPPOL_LEVEL 					= "policyLevel";
	public final static String APPPOL_SCOPE_TYPE 				= "scopeType";
	public final static String APPPOL_SCOPE 					= "scope";
	public final static String APPPOL_SCOPE_NAME				= "scopeName";
	public final static String APPPOL_PROCESS 					= "approvalProcess";
	public final static String APPPOL_PRIORITY 					= "priority";
	public final static String APPPOL_RULE_NAME 				= "ruleName";
	public final static String APPPOL_DESCRIPTION 				= "description";

	public static final String APPPOL_RULE = "approvalRules";
	
	public final static String APPROVAL_POLICY                  = "APPROVAL_POLICY";
	
	public final static String CREATE                           = "CREATE";
	public final static String MODIFY                           = "MODIFY";
	public final static String SEARCH							= "SEARCH";
	public final static String DELETE                           = "DELETE";
}
