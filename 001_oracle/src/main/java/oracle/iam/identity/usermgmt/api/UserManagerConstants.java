/*
 * Holds the string constants, enum ids and lookup tables that user-management code uses for
 * authorization checks, evaluation calls and attribute names. A static initializer runs once when
 * the class loads and fills the operation-to-privilege maps. Each map key is an Operations
 * constant's toString(), which is the constant name because Operations does not override it, and
 * each value is a Privilege id. Every nested enum pairs its constants with a string id given to a
 * private constructor and read back through getId(). Callers therefore have to send ids, not enum
 * names, across the API.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants related to User Manager
 */

public final class UserManagerConstants {

	/**
	 * These two values are spaced labels, not the underscore style used for the column-style ids
	 * in AttributeName.
	 */
	public static final String FOREIGN_SEARCH_ORG_NAME = "Organization Name";
	public static final String FOREIGN_SEARCH_MGR_LOGIN = "Manager Login";
	
	public static final String USER_MANAGEMENT 						= "USER_MANAGEMENT";
	public static final String USER_ENTITY							= "User";	
	/**
	 * The Admin and Self values are the same strings as CREATE_USER_INITIATED_BY_ADMIN and
	 * CREATE_USER_INITIATED_BY_SELF, so a string comparison cannot tell which of the two constants
	 * a stored value came from.
	 */
	public static final String PASSWORD_CHANGE_INITIATED_BY_ADMIN 	= "Admin";
	public static final String PASSWORD_CHANGE_INITIATED_BY_SELF 	= "Self";
	public static final String PASSWORD_CHANGE_INITIATED_BY_USELF 	= "USelf";
	public static final String PASSWORD_CHANGE_INITIATOR 			= "passwordchangeinitiator";
	public static final String CREATE_USER_INITIATOR 				= "createuserinitiator";
	public static final String CREATE_USER_INITIATED_BY_ADMIN 		= "Admin";
	public static final String CREATE_USER_INITIATED_BY_SELF 		= "Self";
	public static final String OPERATION_INITIATOR 					= "operationinitiator";
	public static final String OPERATION_INITIATIATED_BY_SCHEDULER 	= "scheduler";
	public static final String REQUESTER_ID 						= "RequestorID";
	public static final String ANY_OPERATIONAL_DATA 				= "FAOpData";
	public static final String ENCRYPT 								= "ENCRYPT";
	

	public static final String SYSTEM_PROPERTY_FOR_EMAIL = "XL.EmailValidationPattern";
	public static final String OLD_PASSWORD_VALIDATOR_SYS_PROPERTY_NAME = "OIM.OldPasswordValidator";
	public static final String ATTRIBUTE_DISPLAY_TYPE_SECRET = "SECRET";
	public static final String CHALLENGE_QUESTIONS_ANSWERS = "Challenge Questions Answers";
	public static final String QUESTIONS = "Questions";
	public static final String ANSWERS = "Answers";

   public static final String ROLES = "Roles";

    /**
     * Maps operation ids (see {@link Operations}) to privilege ids (see {@link Privilege}).
     */

     public static final Map<String,String> userOperation_Privilege_Mapping = new HashMap<String,String>();

     /**
      * Keys are unique only within one map, so a lookup must use the map for the right entity. For
      * example, "LOOKUP" gives "VIEW_USER_DETAILS" in the user map but "PROVISION_TO_USER" in this
      * one.
      */
     public static final Map<String,String> resourceOperation_Privilege_Mapping = new HashMap<String,String>();

     public static final Map<String,String> roleOperation_Privilege_Mapping = new HashMap<String,String>();

     public static final Map<String,String> proxyOperation_Privilege_Mapping = new HashMap<String,String>();   

     /**
      * This map holds a single entry, and it maps "CHANGE_PASSWORD" to "MODIFY_USER_PROFILE",
      * while the user map sends the same key to "CHANGE_PASSWORD".
      */
     public static final Map<String,String> securityOperation_Privilege_Mapping = new HashMap<String,String>(); 

     public static final Map<String,String>  resourceDetailsOperation_Privilege_Mapping = new HashMap<String,String>();


    static {

    // User operations
		    userOperation_Privilege_Mapping.put( Operations.CREATE.toString(),Privilege.CREATE.getId()           );
		    // Worked entry: Operations.LOOKUP.toString() gives "LOOKUP" and
		    // Privilege.VIEW_USER_DETAILS.getId() gives "VIEW_USER_DETAILS", so get("LOOKUP") on
		    // this map returns "VIEW_USER_DETAILS".
		    userOperation_Privilege_Mapping.put( Operations.LOOKUP.toString(),Privilege.VIEW_USER_DETAILS.getId());
		    userOperation_Privilege_Mapping.put( Operations.MODIFY.toString(),Privilege.MODIFY_USER_PROFILE.getId());
		    // SELECT, SEARCH, FILTER and BROWSE all resolve to "SEARCH". Several operations share
		    // one privilege, so a privilege id cannot be turned back into a single operation.
		    userOperation_Privilege_Mapping.put( Operations.SELECT.toString(),Privilege.SEARCH.getId());
		    userOperation_Privilege_Mapping.put( Operations.SEARCH.toString(),Privilege.SEARCH.getId());
		    userOperation_Privilege_Mapping.put( Operations.FILTER.toString(),Privilege.SEARCH.getId());
		    // ENABLE and DISABLE share MODIFY_USER_STATUS, so one grant covers both directions of
		    // the status change.
		    userOperation_Privilege_Mapping.put( Operations.ENABLE.toString(),Privilege.MODIFY_USER_STATUS.getId());
		    userOperation_Privilege_Mapping.put( Operations.DISABLE.toString(),Privilege.MODIFY_USER_STATUS.getId());
		    userOperation_Privilege_Mapping.put( Operations.DELETE.toString(),Privilege.DELETE_USER.getId());
		    // LOCK and UNLOCK store the id "MODIFY_USER_OIM_STATUS", which does not match the
		    // constant name MODIFY_OIM_ACCOUNT_STATUS. Code that compares against these values
		    // must use getId().
		    userOperation_Privilege_Mapping.put( Operations.LOCK.toString(),Privilege.MODIFY_OIM_ACCOUNT_STATUS.getId());
		    userOperation_Privilege_Mapping.put( Operations.UNLOCK.toString(),Privilege.MODIFY_OIM_ACCOUNT_STATUS.getId());
		    // Operations that are never put here, such as RESET_PASSWORD or ADD_ROLE, have no
		    // entry, and HashMap.get returns null for them.
		    userOperation_Privilege_Mapping.put( Operations.CHANGE_PASSWORD.toString(),Privilege.CHANGE_PASSWORD.getId());
		    userOperation_Privilege_Mapping.put( Operations.BROWSE.toString(),Privilege.SEARCH.getId());


     // Resource Operations

		    resourceOperation_Privilege_Mapping.put( Operations.PROVISION_RESOURCE.toString(),Privilege.PROVISION_TO_USER.getId());
		    // Every resource operation in this map resolves to the same privilege,
		    // "PROVISION_TO_USER".
		    resourceOperation_Privilege_Mapping.put( Operations.REVOKE_RESOURCE.toString(),Privilege.PROVISION_TO_USER.getId());
		    resourceOperation_Privilege_Mapping.put( Operations.ENABLE_RESOURCE.toString(),Privilege.PROVISION_TO_USER.getId());
		    resourceOperation_Privilege_Mapping.put( Operations.DISABLE_RESOURCE.toString(),Privilege.PROVISION_TO_USER.getId());
		    resourceOperation_Privilege_Mapping.put( Operations.LOOKUP.toString(),Privilege.PROVISION_TO_USER.getId()  );
		    resourceOperation_Privilege_Mapping.put( Operations.RESOURCE_HISTORY.toString(),Privilege.PROVISION_TO_USER.getId());
		    resourceOperation_Privilege_Mapping.put( Operations.RESOURCE_DETAILS.toString(),Privilege.PROVISION_TO_USER.getId());
		    resourceOperation_Privilege_Mapping.put( Operations.REFRESH_RESOURCE.toString(),Privilege.PROVISION_TO_USER.getId());


     // User Proxy Operations
		    proxyOperation_Privilege_Mapping.put( Operations.ADD_PROXY.toString(),Privilege.MODIFY_USER_PROXY_PROFILE.getId());
		    // All three proxy operations need the one privilege "MODIFY_USER_PROXY_PROFILE".
		    proxyOperation_Privilege_Mapping.put( Operations.EDIT_PROXY.toString(),Privilege.MODIFY_USER_PROXY_PROFILE.getId());
		    proxyOperation_Privilege_Mapping.put( Operations.REMOVE_PROXY.toString(),Privilege.MODIFY_USER_PROXY_PROFILE.getId());


     // password change
		    securityOperation_Privilege_Mapping.put( Operations.CHANGE_PASSWORD.toString(), Privilege.MODIFY_USER_PROFILE.getId());
   }


    /**
     *    Defines the privilege names.
     */

    public enum Privilege {

        /**
         * The first constructor argument is the id stored in the maps and sent in evaluation
         * calls. The second is the flag returned by convertDCtoObligation().
         */
        CREATE ("CREATE", false),

	    MODIFY_USER_PROFILE ("MODIFY_USER_PROFILE", false),

	    VIEW_USER_DETAILS ( "VIEW_USER_DETAILS", false),

	    MODIFY_USER_STATUS ( "MODIFY_USER_STATUS", false),

	    /**
	     * The id "MODIFY_USER_OIM_STATUS" differs from the constant name, so valueOf on an id from
	     * the maps would not find this constant.
	     */
	    MODIFY_OIM_ACCOUNT_STATUS ( "MODIFY_USER_OIM_STATUS", false),

	    DELETE_USER ( "DELETE_USER", false),

	    /**
	     * SEARCH is the only privilege constructed with true. Every other constant passes false.
	     */
	    SEARCH ( "SEARCH", true),

	    CHANGE_PASSWORD ( "CHANGE_PASSWORD", false),

	    MODIFY_USER_PROXY_PROFILE ( "MODIFY_USER_PROXY_PROFILE", false),

	    PROVISION_TO_USER ( "PROVISION_TO_USER", false),

	    EVALUATE_POLICIES ( "EVALUATE_POLICIES", false), 
	    
	    VIEW_REQUEST("VIEW_REQUEST", false);


        /**
         * Set once in the constructor and never reassigned by the code here.
         */
        private String id;

        /**
         * Read only through the convertDCtoObligation() method, which shares the field's name.
         */
        private boolean convertDCtoObligation; // whether the data controls associated with this
                                               // privilege are to be converted into obligations

        /**
         * Constructor
         * 
         *
         * @param id
         *          privilege id
         * @param convertDCtoObligation
         *          whether or not convert DC to obligation
         */
        private Privilege (String id, boolean convertDCtoObligation) {
            this.id  = id;
            this.convertDCtoObligation= convertDCtoObligation;
        }


        /**
         * returns the value of the privilege id
         * 
         *
         * @return the privilege id
         */
        public String getId() {
            // Returns the constructor's id unchanged, and this is the value the static block puts
            // into the maps.
            return id;
        }


        /**
         * checks if obligation is to be generated 
		 * 
         *
         * @return whether or not to generate obligation
         */
        public boolean convertDCtoObligation() {
            // Returns true only for SEARCH, so callers that branch on it take the obligation path
            // for search privileges alone.
            return convertDCtoObligation;
        }

    }


    /**
     * Defines the operations.
     */
    public enum Operations {
        CREATE,
        LOOKUP,
        MODIFY,
        SEARCH,
        SELECT,
        FILTER,
        ENABLE,
        DISABLE,
        DELETE,
        LOCK,
        UNLOCK,
        BROWSE,
        CHANGE_PASSWORD,
        RESET_PASSWORD,
        ADD_ROLE,
        REMOVE_ROLE,
        REFRESH_ROLE,
        PROVISION_RESOURCE,
        REVOKE_RESOURCE,
        BROWSE_USERS_BY_MANAGER,
        BROWSE_USERS_BY_ORGANIZATION_RESULT,
        ENABLE_RESOURCE,
        DISABLE_RESOURCE,
        RESOURCE_DETAILS,
        RESOURCE_HISTORY,
        REFRESH_RESOURCE,
        ADD_PROXY,
        EDIT_PROXY,
        REMOVE_PROXY,
        SELFCREATE
    }


    /**
     * Defines ObligationNames to be passed into Evaluation Request.
     */


     public enum ObligationName {
        
        /**
         * The ids mix camelCase ("isManager", "sameOrg") and upper case, so lookups must use the
         * exact stored string.
         */
        IS_MANAGER ("isManager"),
                                 
        SAME_ORG ("sameOrg"),

        UDC ("UDC"),

        UDCHA("UDCHA"),

        /**
         * VIEWABLE_ATTRS and MODIFIABLE_ATTRS reuse the ids of Privilege VIEW_USER_DETAILS and
         * MODIFY_USER_PROFILE, so an id string alone does not show whether it names an obligation
         * or a privilege.
         */
        VIEWABLE_ATTRS ( "VIEW_USER_DETAILS"),

        MODIFIABLE_ATTRS ( "MODIFY_USER_PROFILE" ),
        
        UDCAO( "UDCAO" );

        private String id;

    /**
     *  Constructor
     *
     *  @param id
     *    ObligationId
     */ 
        private ObligationName (String id) {
            this.id = id;
        }

       /**
        * returns the ObligationId name
        *
        * @return id name
        */
       public String getId() {
          // Returns the id passed to the constructor. No other ObligationName member reads it.
          return id;
       }
    }



    /**
     *  Defines the attribute name passed in the evaluation call
     */
    public enum AttributeName {

        /**
         * Ids mix column-style names such as "usr_key" with spaced labels such as "User Login".
         * Callers must send getId(), not name(): USER_ORGANIZATION, for instance, sends "act_key".
         */
        USER_KEY ("usr_key"), 

        USER_ORGANIZATION ("act_key"),

        USER_LOGIN ("User Login" ),

        MANAGER_KEY ("usr_manager_key"),
        
        MANAGER_NAME ("Manager Name"),

        ACCOUNT_START_DATE ("Start Date"),

        ACCOUNT_END_DATE ("End Date"),

        PROVISIONINGDATE ("usr_provisioning_date"),

        DEPROVISIONINGDATE ("usr_deprovisioning_date"),

        PROVISIONEDDATE("usr_provisioned_date"),

        DEPROVISIONEDDATE("usr_deprovisioned_date"),

        USR_POLICY_UPDATE("usr_policy_update"),

        PASSWORD ("usr_password"),

        STATUS ("Status"),

        /**
         * ACCOUNT_STATUS is backed by "usr_locked", while STATUS uses the label "Status". The
         * matching values are the string "1"/"0" pairs in AttributeValues, not the status words.
         */
        ACCOUNT_STATUS ("usr_locked"), 

        IS_USER_DISABLED ("usr_disabled"),

        EMAIL ("Email"),

        FIRSTNAME ("First Name" ),

        LASTNAME ("Last Name"),

        MIDDLENAME ("Middle Name"),

        FULLNAME ("Full Name"),

        DISPLAYNAME ("Display Name"),

        COMMONNAME ("Common Name"),

        MANUALLY_LOCKED ("Manually Locked"),

        AUTOMATICALLY_DELETED_ON ("Automatically Delete On"),

        ACCOUNT_LOCKED_ON ("Locked On"),

        /**
         * EMPTYPE's id is "Role" and USERTYPE's is "Xellerate Type", so neither id can be derived
         * from its constant name.
         */
        EMPTYPE ("Role"),

        USERTYPE ("Xellerate Type"),

        USRCREATED("usr_create"),

        TIMEZONE("usr_timezone"),

        LOCALE("usr_locale"),

        PASSWORD_GENERATED ("Password Generated"), 

        PWD_EXPIRE_DATE ("usr_pwd_expire_date"),

        PHONE_NUMBER ("Telephone Number"),

        LOGIN_ATTEMPTS_CTR("usr_login_attempts_ctr"),

        PWD_RESET_ATTEMPTS_CTR ("usr_pwd_reset_attempts_ctr"),

        GENERATION_QUALIFIER ("usr_gen_qualifier"),

        USR_DATA_LEVEL ("usr_data_level"),

        USER_PWD_CANT_CHANGE ("usr_pwd_cant_change"),

        USER_PWD_MUST_CHANGE ("usr_pwd_must_change"),

        USR_PWD_NEVER_EXPIRES ("usr_pwd_never_expires"),

        PWD_WARN_DATE ("usr_pwd_warn_date"),

        PWD_WARNED ("usr_pwd_warned"),

        PWD_EXPIRED ("usr_pwd_expired"),

        CHANGE_PWD_AT_NEXT_LOGON ("usr_change_pwd_at_next_logon"),

        PWD_MIN_AGE_DATE ("usr_pwd_min_age_date"),
        
        USER_COUNTRY ( "usr_country" ),
        
        DESCRIPTION ( "usr_description" ),
        
        EMPLOYEE_NUMBER ( "usr_emp_no" ),
        
        LDAP_ORGANIZATION ( "usr_ldap_organization" ),

        LDAP_ORGANIZATION_UNIT ( "usr_ldap_organization_unit" ),
        
        LDAP_GUID ( "usr_ldap_guid" ),

        LDAP_DN ( "usr_ldap_dn" ),
        
        LANGUAGE( "usr_language" ),

        TERRITORY( "usr_territory" ),

        NUMBER_FORMAT( "usr_number_format" ),

        DATE_FORMAT( "usr_date_format" ),

        TIME_FORMAT( "usr_time_format" ),

        INITIALS( "usr_initials" ),

        USR_NAME_PREFERRED_LANG ( "User Name Preferred Language" ),

        //Constant for Tenant Id
        TENANT_ID("Tenant GUID"), //passing tenant GUID as tenant ID

        //Constant for Tenant Name
        TENANT_NAME("Tenant Name"),

        // Constant for existing user in non-multitenant profile
        NON_MT_USER_LOGIN("Non MT User Login"),

        /**
         * The three FA ids are spaced labels like the tenant entries above them, not usr_ column
         * names.
         */
        FA_USER_ID("FA User Id"),

        FA_PERSON_ID("FA Person Id"),

        FA_PARTY_ID("FA Party Id");


          private String id;

        /**
        *  Constructor
        *
        * @param id
        *  AttributeName Id
        */ 
          private AttributeName(String id) {
               this.id = id;
          }

         /**
         * returns the AttributeName Id
         *
         * @return id name
         */

         public String getId() {
            // Returns the constructor's id, the only form of the attribute name that reaches the
            // evaluation call.
            return id;
         }

   }


    /**
     *  Defines the possible values of attributes passed in the evaluation call
     */
    public enum AttributeValues {

	    /**
	     * The four status values are display words compared as strings, so case and spacing must
	     * match exactly, as in "Disabled Until Start Date".
	     */
	    USER_STATUS_ACTIVE ("Active"),

	    USER_STATUS_DISABLED ("Disabled"),

	    USER_STATUS_DELETED ("Deleted"),

	    USER_STATUS_DISABLED_UNTIL_START_DATE ("Disabled Until Start Date"),

	    /**
	     * ACCOUNT_STATUS_LOCKED, USER_DISABLED and MANUALLY_LOCKED_YES all hold "1", and their
	     * counterparts all hold "0". An id alone therefore cannot be mapped back to one constant;
	     * the attribute it belongs to decides.
	     */
	    ACCOUNT_STATUS_LOCKED ("1"),

	    ACCOUNT_STATUS_UNLOCKED ("0"),

	    USER_DISABLED ("1"),

	    USER_NOT_DISABLED ("0"),

	    MANUALLY_LOCKED_YES ("1"),

	    MANUALLY_LOCKED_NO ("0"),

	    /**
	     * The user-type values are exact strings, "End-User" and "End-User Administrator".
	     */
	    USER_TYPE_END_USER ("End-User"),

	    USER_TYPE_END_USER_ADMIN ("End-User Administrator");


        private String id;

       /**
        *  Constructor
        *
        * @param id
        *   Attribute Value
        */ 
        private AttributeValues(String id) {
            this.id = id;
        }

       /**
        * returns the Attribute Value
        *
        * @return id
        */

        public String getId() {
            // Returns the stored string, which is "1" or "0" for the flag constants rather than a
            // boolean.
            return id;
        }

  }


    /**
     *  Defines the values for Intent for Evaluation Call
     */
    public enum Intents {

	    /**
	     * Each intent id is its constant name without the INTENTID_ prefix; for example,
	     * INTENTID_SAVE sends "SAVE".
	     */
	    INTENTID_ACCOUNT_START_DATE ("ACCOUNT_START_DATE"),

	    INTENTID_ACCOUNT_END_DATE ("ACCOUNT_END_DATE"),

	    INTENTID_PROVISIONING_DATE ("PROVISIONING_DATE"),

	    INTENTID_DEPROVISIONING_DATE ("DEPROVISIONING_DATE"),

	    INTENTID_SAVE ("SAVE"),

	    INTENTID_REVERT ("REVERT");

        private String id;

       /**
        *  Constructor
        *
        * @param id
        *
        *   Intent id
        */ 
        private Intents(String id) {
            this.id = id;
        }

       /**
        * returns the Intent id
        *
        * @return id name
        */

        public String getId() {
            // Returns the unprefixed id given to the constructor.
            return id;
        }

   }


    /**
     *  Defines the error codes
     */
    public enum ErrorCodes {

	    /**
	     * ErrorCodes has one constant, and getId() returns its code string unchanged.
	     */
	    USER_WITH_LOGIN_EXISTS ("IAM-3050007");


        private String id;

       /**
        *  Constructor
        *
        * @param id
        *   error code
        */ 
        private ErrorCodes(String id) {
            this.id = id;
        }

       /**
        * returns the error code
        *
        * @return id name
        */

        public String getId() {
            return id;
        }

   }

}
