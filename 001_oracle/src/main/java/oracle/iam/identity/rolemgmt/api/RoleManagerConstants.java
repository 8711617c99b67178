/*
 * Gathers the shared string keys, flags and enums used by role management: attribute ids for
 * roles, categories, grants and relationships; parameter names; privilege and obligation ids; and
 * error codes. Many String constants take their value from a nested enum's id, so the enum literal
 * is the single source of each such string. Each enum keeps a private id set by its constructor
 * and exposes it through getId; Privilege also carries a boolean flag. Reading a derived constant
 * forces the matching nested enum to initialize first.
 */
package oracle.iam.identity.rolemgmt.api;

public class RoleManagerConstants {
    /**
     * Derived from the enum at class initialization rather than being a literal, so it is not a
     * compile-time constant; for example, ROLE_KEY reads "Role Key" from KEY.
     */
    public static final String ROLE_KEY = RoleAttributeName.KEY.getId();
    public static final String ROLE_UNIQUE_NAME = RoleAttributeName.UNIQUE_NAME.getId();
    public static final String ROLE_NAME = RoleAttributeName.NAME.getId();
    public static final String ROLE_NAMESPACE = RoleAttributeName.NAMESPACE.getId();
    public static final String ROLE_DISPLAY_NAME = RoleAttributeName.DISPLAY_NAME.getId();
    public static final String ROLE_EMAIL = RoleAttributeName.EMAIL.getId();
    public static final String ROLE_DESCRIPTION = RoleAttributeName.DESCRIPTION.getId();
    public static final String ROLE_OWNER_KEY = RoleAttributeName.OWNER_KEY.getId();
    public static final String ROLE_LDAP_GUID = RoleAttributeName.LDAP_GUID.getId();
    public static final String ROLE_LDAP_DN = RoleAttributeName.LDAP_DN.getId();
    public static final String ROLE_CREATE_DATE = RoleAttributeName.CREATE_DATE.getId();
    public static final String ROLE_UPDATE_DATE = RoleAttributeName.UPDATE_DATE.getId();
    public static final String ROLE_UPDATED_BY = RoleAttributeName.UPDATED_BY.getId();
    public static final String ROLE_DATA_LEVEL = RoleAttributeName.DATA_LEVEL.getId();
    public static final String ROLE_TID = RoleAttributeName.TID.getId();
    public static final String ROLE_TNAME = RoleAttributeName.TNAME.getId();
    public static final String ROLE_MTID = RoleAttributeName.MTID.getId();
    /**
     * Unlike its neighbours it is not final, so every read sees the current value, and an
     * assignment anywhere changes it for all readers.
     */
    public static String RELATION_KEY_CONCAT = ",";

    /**
     * ROLE_PARENT_KEY and ROLE_PARENT_KEY_PARAM hold the same text, "roleParentKey", so in one
     * shared map they address the same entry.
     */
    public static final String ROLE_PARENT_KEY = "roleParentKey";
    public static final String ROLE_PARENT_KEY_OPERATION = "roleParentKeyOperation";

    public static final String ROLE_PARENT_KEY_PARAM = "roleParentKey";
    public static final String ROLE_PARENT_KEYS_PARAM = "roleParentKeys";
    public static final String ROLE_CHILD_KEY_PARAM = "roleChildKey";
    public static final String ROLE_CHILD_KEYS_PARAM = "roleChildKeys";
    public static final String ROLE_KEY_PARAM = "roleKey";
    public static final String ROLE_KEYS_PARAM = "roleKeys";
    public static final String USER_KEY_PARAM = "userKey";
    public static final String USER_KEYS_PARAM = "userKeys";

    /**
     * A String, not a number, so it compares with equals against a "1" text value, not against an
     * integer.
     */
    public static final String DATA_LEVEL_PROTECTED = "1";

    public static final String MEMBERSHIP_TYPE = "Membership Type";

    public static final String DESCENDING = "DESCENDING";
    public static final String ASCENDING = "ASCENDING";

    // Role Category

    public static final String ROLE_CATEGORY_KEY = RoleCategoryAttributeName.KEY.getId();
    public static final String ROLE_CATEGORY_NAME = RoleCategoryAttributeName.NAME.getId();
    public static final String ROLE_CATEGORY_DESCRIPTION = RoleCategoryAttributeName.DESCRIPTION.getId();
    public static final String ROLE_CATEGORY_CREATE_DATE = RoleCategoryAttributeName.CREATE_DATE.getId();
    public static final String ROLE_CATEGORY_UPDATE_DATE = RoleCategoryAttributeName.UPDATE_DATE.getId();

    // Role

    public static final String ROLE_OPER_CREATE = "CREATE";
    /**
     * These operation names repeat the names in the Operations enum below, as plain strings.
     */
    public static final String ROLE_OPER_MODIFY = "MODIFY";
    public static final String ROLE_OPER_DELETE = "DELETE";
    public static final String ROLE_OPER_SEARCH = "SEARCH";
    public static final String ROLE_OPER_LOOKUP = "LOOKUP";

    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";

    // concurrency

    public static final boolean SYNC = true;
    /**
     * Named booleans for a concurrency mode: SYNC is true and ASYNC is false, so a boolean
     * parameter reads as a mode.
     */
    public static final boolean ASYNC = false;

    // Role to Role Relationships

    public static final String ROLEROLE_RELATIONSHIP_PARENT = "parent";
    /**
     * "children" is plural and "child" singular; the two are distinct strings and are not
     * interchangeable.
     */
    public static final String ROLEROLE_RELATIONSHIP_CHILDREN = "children";
    public static final String ROLEROLE_RELATIONSHIP_CHILD = "child";

    /**
     * Relationship date ids, taken from RoleRelationshipAttributeName.
     */
    public static final String ROLE_RELATIONSHIP_CREATE_DATE = RoleRelationshipAttributeName.CREATE_DATE.getId();
    public static final String ROLE_RELATIONSHIP_UPDATE_DATE = RoleRelationshipAttributeName.UPDATE_DATE.getId();

    public static final String ROLEUSER_MEMBERSHIP_ROLE = "role";
    /**
     * "members" and "grants" are the plural forms of the "role" and "user" keys beside them.
     */
    public static final String ROLEUSER_MEMBERSHIP_MEMBERS = "members";
    public static final String ROLEUSER_MEMBERSHIP_USER = "user";
    public static final String ROLEUSER_MEMBERSHIP_GRANTS = "grants";

    public static final String ROLE_GRANT_CREATE_DATE = RoleGrantAttributeName.CREATE_DATE.getId();
    public static final String ROLE_GRANT_UPDATE_DATE = RoleGrantAttributeName.UPDATE_DATE.getId();

    public static final String ROLE_GRANT_RULE_BASED = RoleGrantAttributeName.RULE_BASED.getId();
    /**
     * Read from the RUL_KEY literal, so the constant and the enum spell the name differently but
     * carry the same id, "rul_key".
     */
    public static final String ROLE_GRANT_RULE_KEY = RoleGrantAttributeName.RUL_KEY.getId();
    public static final String ROLE_GRANT_REQUEST_KEY = RoleGrantAttributeName.REQUEST_KEY.getId();

    /**
     * A plain literal, not derived from RoleGrantAttributeName.
     */
    public static final String ROLE_GRANT_EVALUATE_POLICIES = "evaluate_policies";

    /**
     * Also not final, so it can be reassigned the same way as RELATION_KEY_CONCAT.
     */
    public static String LDAP_ATTRIBUTE = "LDAP Attributes";

    /**
     * Its ids mix readable labels such as "Role Name" with short underscored ones such as
     * "ugp_create"; CATEGORY_KEY has no matching ROLE_ constant above.
     */
    public enum RoleAttributeName {
        KEY("Role Key"), UNIQUE_NAME("Role Unique Name"), NAME("Role Name"), NAMESPACE("Role Namespace"), DISPLAY_NAME("Role Display Name"), EMAIL(
                "Role Email"), DESCRIPTION("Role Description"), CATEGORY_KEY(
                        "Role Category Key"), OWNER_KEY("Role Owner Key"), LDAP_GUID("LDAP GUID"), LDAP_DN("LDAP DN"), CREATE_DATE(
                                "ugp_create"), UPDATE_DATE("ugp_update"), UPDATED_BY("ugp_updateby"), DATA_LEVEL(
                                        "ugp_data_level"), TID("Tenant GUID"), TNAME("Tenant Name"), MTID("MT Role Name");

        /**
         * Set only by the constructor and returned unchanged by getId.
         */
        private String id;

        private RoleAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Supplies the ROLE_CATEGORY_ constants; every one of its values has a matching constant.
     */
    public enum RoleCategoryAttributeName {
        KEY("Role Category Key"), NAME("Role Category Name"), DESCRIPTION("Role Category Description"), CREATE_DATE(
                "rc_create"), UPDATE_DATE("rc_update");

        private String id;

        private RoleCategoryAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Only the two timestamp ids exist for role-to-role relationships.
     */
    public enum RoleRelationshipAttributeName {
        CREATE_DATE("gpg_create"), UPDATE_DATE("gpg_update");

        private String id;

        private RoleRelationshipAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * DATA_LEVEL has no matching ROLE_GRANT_ constant above; the other five values do.
     */
    public enum RoleGrantAttributeName {
        CREATE_DATE("usg_create"), UPDATE_DATE("usg_update"), RUL_KEY("rul_key"), REQUEST_KEY("request_key"), RULE_BASED(
                "usg_rule_based"), DATA_LEVEL("usg_data_level");

        private String id;

        private RoleGrantAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Several constants share one id; for example, CREATE_, MODIFY_ and
     * DELETE_ROLE_USER_MEMBERSHIP all return "Modify_Role_Membership", so getId cannot be mapped
     * back to a single constant.
     */
    public enum Privilege {
        CREATE_ROLE("Create_Role"), MODIFY_ROLE("Update_Role"), DELETE_ROLE("Delete_Role"), VIEW_ROLE("View_Role_Detail"), SEARCH_ROLE(
                "Search_for_Role", true), CREATE_ROLE_CATEGORY("Create_Role_Category"), MODIFY_ROLE_CATEGORY(
                        "Update_Role_Category"), DELETE_ROLE_CATEGORY("Delete_Role_Category"), VIEW_ROLE_CATEGORY(
                                "View_Role_Category_Detail"), SEARCH_ROLE_CATEGORY(
                                        "Search_for_Role_Categories"), CREATE_ROLE_USER_MEMBERSHIP("Modify_Role_Membership"), MODIFY_ROLE_USER_MEMBERSHIP(
                                                "Modify_Role_Membership"), DELETE_ROLE_USER_MEMBERSHIP(
                                                        "Modify_Role_Membership"), VIEW_ROLE_USER_MEMBERSHIP(
                                                                "View_Role_Detail"), SEARCH_ROLE_USER_MEMBERSHIP(
                                                                        "View_Role_Membership"), SEARCH_USER_ROLE_MEMBERSHIP(
                                                                                "Search_for_Role", true), CREATE_ROLE_ROLE_RELATIONSHIP(
                                                                                        "Modify_Role_Hierarchy"), MODIFY_ROLE_ROLE_RELATIONSHIP(
                                                                                                "Modify_Role_Hierarchy"), DELETE_ROLE_ROLE_RELATIONSHIP(
                                                                                                        "Modify_Role_Hierarchy"), VIEW_ROLE_ROLE_RELATIONSHIP(
                                                                                                                "View_Role_Detail"), SEARCH_ROLE_ROLE_RELATIONSHIP(
                                                                                                                        "View_Role_Detail");

        private String id;
        /**
         * True only for SEARCH_ROLE and SEARCH_USER_ROLE_MEMBERSHIP, the two values built with the
         * two-argument constructor.
         */
        private boolean convertDCtoObligation;

        /**
         * The one-argument form leaves convertDCtoObligation false.
         */
        private Privilege(String id) {
            this.id = id;
            this.convertDCtoObligation = false;
        }

        /**
         * Used where the flag must be stated explicitly; both current uses pass true.
         */
        private Privilege(String id, boolean convertDCtoObligation) {
            this.id = id;
            this.convertDCtoObligation = convertDCtoObligation;
        }

        public String getId() {
            return id;
        }

        /**
         * Uses the get prefix rather than is, so callers must write getConvertDCtoObligation.
         */
        public boolean getConvertDCtoObligation() {
            return convertDCtoObligation;
        }
    }

    /**
     * Each value maps to a short id; for example, ROLE_OWNER gives "RDCROA".
     */
    public enum ObligationType {
        ROLES("RDC"), ROLES_HIERARCHY_AWARE("RDCHA"), ALL_ROLES("RDCAR"), ROLE_OWNER("RDCROA");

        private String id;

        private ObligationType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A typed version of the ROLE_OPER_ strings, with the same five names.
     */
    public enum Operations {
        CREATE, LOOKUP, MODIFY, SEARCH, DELETE
    }

    /**
     * All the ids are distinct; only OPERATION_NOT_SUPPORTED falls outside the IAM-3056 series,
     * and the rest are listed out of numeric order.
     */
    public enum ErrorCodes {
        OPERATION_NOT_SUPPORTED("IAM-3050043"), CREATE_PARAMS("IAM-3056000"), SUBMITTED_ORCH_REQUEST(
                "IAM-3056001"), MODIFY_PARAMS("IAM-3056003"), FAILED_DUE_TO_VALIDATION("IAM-3056029"), EXCEPTION_WHILE_EXECUTING_OPERATION(
                        "IAM-3056030"), EXCEPTION_WHILE_UPDATING_MDS("IAM-3056059"), RESULT_OF_OPERATION_IS(
                                "IAM-3056031"), ROLE_WITH_NAME_EXISTS("IAM-3056132"), ROLE_WITH_NAME_EXISTS_HIERARCHY(
                                        "IAM-3056117"), ROLE_WITH_NAME_EXISTS_NAMESPACE("IAM-3056127"), ROLE_HAS_RELATIONSHIPS(
                                                "IAM-3056126"), ROLE_CATEGORY_CANNOT_BE_DELETED(
                                                        "IAM-3056131"), ROLE_CATEGORY_WITH_NAME_EXISTS(
                                                                "IAM-3056138"), FETCHING_ROLEXML_FROMMDS("IAM-3056040"), CLEANING_OLD_UDF_FROMXML(
                                                                        "IAM-3056041"), ROLE_CATEGORY_HAS_ASSOCIATED_ROLES(
                                                                                "IAM-3056147"), ROLEDISPLAYNAME_IS_NULL(
                                                                                        "IAM-3056149"), NO_SUCH_ROLE_EXISTS(
                                                                                                "IAM-3056153"), CANNOT_FIND_ROLES(
                                                                                                        "IAM-3056118"), CANNOT_FIND_ROLE_CATEGORY(
                                                                                                                "IAM-3056125");

        private String id;

        /**
         * Stores the code string for getId, the same pattern every enum in this class uses.
         */
        private ErrorCodes(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
