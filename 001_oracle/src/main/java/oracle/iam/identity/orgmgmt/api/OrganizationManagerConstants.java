/*
 * Holds the fixed names and lookup tables for organization handling: entity and attribute labels,
 * status and type values, error codes, and two maps from an operation to the privilege id it
 * requires. Both maps are filled once in a static block when the class initializes. Each map is
 * keyed by Operations.toString(), which is the constant name such as "DELETE", and valued by
 * Privilege.getId(). Each Operations constant lands in exactly one of the two maps, so a caller
 * picks the map by whether the operation acts on the organization itself or on its resources.
 */
package oracle.iam.identity.orgmgmt.api;

import java.util.HashMap;
import java.util.Map;

public final class OrganizationManagerConstants {
    public final static String ORGANIZATION_ENTITY = "Organization";
    public final static String ORG_ENTITY_TYPE = "O";
    public static final String SDC_LABEL_FOR_CUSTOM_ATTRIBUTE = "categories.udf";
    public final static String CUSTOM_ATTRIBUTE = "Custom Attributes";

    /**
     * Keyed by operation name, and several operations share one privilege; for example, ENABLE and
     * DISABLE both resolve to "MODIFY_ORGANIZATION_STATUS".
     */
    public static final Map<String,String> orgOperation_Privilege_Mapping = new HashMap<String,String>();
    /**
     * Every one of the seven resource operations resolves to the same id,
     * "PROVISION_TO_ORGANIZATION", taken from PROVISION_TO_ORG.
     */
    public static final Map<String,String> orgResourceOperation_Privilege_Mapping = new HashMap<String,String>();
    
    static {
        //Organization Operation Mapping
        orgOperation_Privilege_Mapping.put(Operations.CREATE.toString(),Privilege.CREATE.getId());
        orgOperation_Privilege_Mapping.put(Operations.LOOKUP.toString(),Privilege.VIEW_ORGANIZATION_DETAILS.getId());
        orgOperation_Privilege_Mapping.put(Operations.MODIFY.toString(), Privilege.MODIFY_ORGANIZATION_PROFILE.getId());
        orgOperation_Privilege_Mapping.put(Operations.SELECT.toString(), Privilege.SEARCH.getId());
        orgOperation_Privilege_Mapping.put(Operations.SEARCH.toString(),Privilege.SEARCH.getId());
        orgOperation_Privilege_Mapping.put(Operations.FILTER.toString(),Privilege.SEARCH.getId());
        orgOperation_Privilege_Mapping.put(Operations.ENABLE.toString(),Privilege.MODIFY_ORGANIZATION_STATUS.getId());
        orgOperation_Privilege_Mapping.put(Operations.DISABLE.toString(),Privilege.MODIFY_ORGANIZATION_STATUS.getId());
        orgOperation_Privilege_Mapping.put(Operations.DELETE.toString(),Privilege.DELETE_ORGANIZATION.getId());
        orgOperation_Privilege_Mapping.put(Operations.BROWSE.toString(),Privilege.ACCESS_ORGANIZATION_FEATURE.getId());
        orgOperation_Privilege_Mapping.put(Operations.BROWSE_ORGANIZATION_RESULT.toString(),Privilege.VIEW_ORGANIZATION_DETAILS.getId());
        // FILTER was already put above with the SEARCH id. HashMap.put replaces the value, so
        // after initialization FILTER maps to "ACCESS_ORGANIZATION_FEATURE"; the order of these
        // two puts decides which privilege a FILTER lookup returns.
        orgOperation_Privilege_Mapping.put(Operations.FILTER.toString(),Privilege.ACCESS_ORGANIZATION_FEATURE.getId());

        //Organization Resource Operation Mapping
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_PROVISION_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_REVOKE_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_EDIT_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_RESOURCE_HISTORY.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_ENABLE_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.ORG_DISABLE_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
        orgResourceOperation_Privilege_Mapping.put(Operations.REFRESH_RESOURCE.toString(),Privilege.PROVISION_TO_ORG.getId());
    }

    /**
     * Each constant carries a string id, used as the map value, and a boolean flag. The id equals
     * the constant name except for PROVISION_TO_ORG, whose id is "PROVISION_TO_ORGANIZATION", so
     * compare against getId() rather than name(). MODIFY_MEMBERSHIP_OF_ORG and
     * MODIFY_ORGANIZATION_HIERARCHY are not placed in either map.
     */
    public enum Privilege {
        ACCESS_ORGANIZATION_FEATURE("ACCESS_ORGANIZATION_FEATURE",false),
        CREATE("CREATE",false),
        MODIFY_ORGANIZATION_PROFILE("MODIFY_ORGANIZATION_PROFILE",false),
        VIEW_ORGANIZATION_DETAILS("VIEW_ORGANIZATION_DETAILS",false),
        MODIFY_ORGANIZATION_STATUS("MODIFY_ORGANIZATION_STATUS",false),
        DELETE_ORGANIZATION("DELETE_ORGANIZATION",false),
        PROVISION_TO_ORG("PROVISION_TO_ORGANIZATION",false),
        MODIFY_MEMBERSHIP_OF_ORG("MODIFY_MEMBERSHIP_OF_ORG",false),
        MODIFY_ORGANIZATION_HIERARCHY("MODIFY_ORGANIZATION_HIERARCHY",false),
        /**
         * SEARCH is the only privilege whose convertDCtoObligation flag is true. SELECT, SEARCH
         * and, before it is replaced, FILTER all map to this privilege.
         */
        SEARCH("SEARCH",true);
        
        Privilege(String id,boolean convertDCtoObligation) {
            this.id =id;
            this.convertDCtoObligation = convertDCtoObligation;
        }
    
        private String id;
        private boolean convertDCtoObligation;
    
        public String getId() {
            return id;
        }
    
        public boolean convertDCtoObligation() {
            return convertDCtoObligation;
        }
    }
    
    /**
     * getId() returns the label stored for each attribute. These labels mix spaced names such as
     * "Organization Name" with short keys such as "act_key", so use the id rather than the
     * constant name when addressing attributes.
     */
    public enum AttributeName  {
        ID_FIELD("act_key"),
        ORG_NAME("Organization Name"),
        ORG_PARENT_KEY("parent_key"),
        ORG_STATUS("Organization Status"),
        ORG_TYPE("Organization Customer Type"),
        ORG_PARENT_NAME("Parent Organization Name");
        
        private String id;
        
        private AttributeName(String id){
            this.id = id;
        }
           public String getId(){
                return id;
            }
    }
    
    /**
     * The constants are grouped by prefix: the first three hold organization status values and the
     * last three hold organization type values.
     */
    public enum AttributeValue {
        ORG_STATUS_ACTIVE("Active"),
        ORG_STATUS_DISABLED("Disabled"),
        ORG_STATUS_DELETED("Deleted"),
        ORG_TYPE_SYSTEM("System"),
        ORG_TYPE_DEPARTMENT("Department"),
        ORG_TYPE_COMPANY("Company");
        
        private String id;
        
        private AttributeValue(String id){
            this.id = id;
        }
           public String getId(){
                return id;
            }
    }
    
    /**
     * The constant names double as the map keys, so renaming a constant changes the key string
     * that lookups in both privilege maps must use.
     */
    public enum Operations{
        CREATE,
        LOOKUP,
        MODIFY,
        SEARCH,
        SELECT,
        FILTER,
        ENABLE,
        DISABLE,
        DELETE,
        BROWSE,
        BROWSE_ORGANIZATION_RESULT,
        ORG_PROVISION_RESOURCE,
        ORG_REVOKE_RESOURCE,
        ORG_EDIT_RESOURCE,
        ORG_DISABLE_RESOURCE,
        ORG_ENABLE_RESOURCE,
        ORG_RESOURCE_HISTORY,
        REFRESH_RESOURCE;
    }
    /**
     * Unlike the other enums here, these constants carry no id, so a code is referred to by its
     * constant name alone.
     */
    public enum ErrorCodes{
        ORG_DELETE_FAILED, 
        ORG_ALREADY_DELETED, 
        ORG_DELETE_FAILED_SUB_ORGS_EXIST,
        ORG_DELETE_FAILED_USERS_EXIST, 
        ORG_DELETE_FAILED_SUB_ORGS_USERS_EXIST, 
        ORG_DELETE_FAILED_NOT_AUTHORIZED,
        ORG_DISABLE_FAILED, 
        ORG_DISABLE_FAILED_STATUS_DELETED, 
        ORG_DISABLE_FAILED_SUB_ORGS_EXIST,
        ORG_DISABLE_FAILED_USERS_EXIST, 
        ORG_DISABLE_FAILED_SUB_ORGS_USERS_EXIST, 
        ORG_DISABLE_FAILED_NOT_AUTHORIZED,
        ORG_ENABLE_FAILED, 
        ORG_ENABLE_FAILED_STATUS_DELETED, 
        ORG_ENABLE_FAILED_NOT_AUTHORIZED, 
        ORG_NOT_FOUND,
        RESOURCE_NOT_FOUND,
        RESOURCE_ENABLE_FAILED,
        RESOURCE_DISABLE_FAILED,
        RESOURCE_REMOVE_FAILED,
        ORGS_NOT_FOUND;
    }
}
