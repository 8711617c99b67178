/*
 * Gathers shared constants and enums that turn symbolic configuration names into the literal
 * strings used as metadata paths, database table names, property keys, cache keys and form keys.
 * Most enums convert through a switch in a getter, and a missing case falls to a default that
 * returns an empty string or an empty list. DataTypes builds three static lists once when the
 * class loads and returns them directly from getValues. Privilege is the only enum that carries
 * its string in a field set by the constructor instead of a switch.
 */
package oracle.iam.configservice.api;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class contains all/most of the constants used in this service.
 * 
 */
public class Constants {
	
	/**
	 * MAX_ATTR_SIZE is a number, but MIN_ATTR_SIZE below is a String holding its own name, so it
	 * can only serve as a lookup key and not as a size.
	 */
	public static final int MAX_ATTR_SIZE = 4000;
	
	public static final String MIN_ATTR_SIZE = "MIN_ATTR_SIZE";
	
	public static final String UTF_8 = "UTF-8";

	/**
	 * Six entity kinds; the getters below map each one to a display name, a configuration document
	 * path and a table name.
	 */
	public enum Entity {
		USER, ROLE, ROLE_CATEGORY, ORGANIZATION,LDAP_USER,LDAP_ROLE;
		 
		/**
		 * All six constants have a case, so the empty-string default is never reached here.
		 */
		public String getValue() {
			switch (this) {
			case USER:
				return "User";
			case ROLE:
				return "Role";
			case ROLE_CATEGORY:
				return "RoleCategory";
			case ORGANIZATION:
				return "Organization";
			case LDAP_USER:
				return "LDAPUser";
			case LDAP_ROLE:
				return "LDAPRole";
			default:
				return "";
			}
		}
		
		/**
		 * USER is read from a /file/ path, while the other entities point into /db/ or /metadata/
		 * trees.
		 */
		public String getConfigPath() {
			switch (this) {
			case USER:
				return "/file/User.xml";
			case ROLE:
				return "/db/identity/entity-definition/Role.xml";
			case ROLE_CATEGORY:
				return "/db/identity/entity-definition/RoleCategory.xml";
			case ORGANIZATION:
				return "/db/identity/entity-definition/Organization.xml";
			case LDAP_USER:
				return "/metadata/iam-features-ldap-sync/LDAPUser.xml";
			case LDAP_ROLE:
				return "/metadata/iam-features-ldap-sync/LDAPRole.xml";
			default:
				return "";
			}
		}

		/**
		 * LDAP_USER and LDAP_ROLE have no case, so they fall to the default and get an empty
		 * string; callers that build SQL from this value must handle that.
		 */
		public String getTable() {
			switch (this) {
			case USER:
				return "USR";
			case ROLE:
				return "UGP";
			case ROLE_CATEGORY:
				return "ROLE_CATEGORY";
			case ORGANIZATION:
				return "ACT";
			default:
				return "";
			}
		}

	}

	public static final String USER_MANAGEMENT_CONFIG = "USER_MANAGEMENT_CONFIG";

	public static final String UDF_BUNDLE_KEY_PREFIX = "global.udf.";

	public static final String LOV_DISPLAY_TYPE = "LOV";

	/**
	 * Key column names for the organization and user tables returned by getTable.
	 */
	public static final String ORG_KEY = "act_key";
	
	public static final String USR_KEY = "usr_key";
	
	public static final String NOTIFICATION_LANGUAGES = "Notification.Languages";
	
	public static final String NOTIFICATION_FORMNAME = "User Defined Field Definition.FormName";
	
	public static final String NOTIFICATION_DATATYPE = "User Defined Field Definition.DataType";
	
	/**
	 * Language names with "~" in place of a space; the locale codes below are their counterparts
	 * in the same order.
	 */
	public static final String SIMP_CHINESE = "Simplified~Chinese";
	
	public static final String TRAD_CHINESE = "Traditional~Chinese";
	
	public static final String BRAZILIAN_PROTUGUESE = "Brazilian~Portuguese";
	
	public static final String LOCALE_SIMP_CHINESE = "zh_CN";
	
	public static final String LOCALE_TRAD_CHINESE = "zh_TW";
	
	public static final String LOCALE_BRAZILIAN_PROTUGUESE = "pt_BR";

	public static final String ENTITY_TYPE_USR = "User";

	public static final String ENTITY_TYPE_ROLE = "Role";

	public static final String ENTITY_TYPE_ORG = "Organization";
	
	/**
	 * Matches up to 21 digits, then optionally a dot and any number of digits. "123.45" and "7."
	 * match, "1e5" does not, and because every part is optional an empty string also matches.
	 */
	public static final String DOUBLE_FILTER_PATTERN = "[0-9]{0,21}(\\.[0-9]*)?";
	
	public static final String CONFIG_RESOURCE_BUNDLE = "oracle.iam.configservice.agentry.resources.Agent";

	public enum Operation {
		CREATE, MODIFY, SIMPLE_SEARCH, ADVANCED_SEARCH, LOV, DERIVED_ATTRIBUTES;

		/**
		 * Each operation maps to the key under which its form's attribute list is stored; LOV and
		 * DERIVED_ATTRIBUTES use keys without the ".Attributes" suffix.
		 */
		public String getKeyForFormAttributes() {
			switch (this) {
			case CREATE:
				return "Create Form.Attributes";
			case MODIFY:
				return "Modify Form.Attributes";
			case SIMPLE_SEARCH:
				return "Simple Search.Attributes";
			case ADVANCED_SEARCH:
				return "Advanced Search.Attributes";
			case LOV:
				return "LOV.code";
			case DERIVED_ATTRIBUTES:
				return "Derived Attributes";
			default:
				return "";
			}
		}

		/**
		 * Only ADVANCED_SEARCH has a results-table key; every other operation returns an empty
		 * string.
		 */
		public String getKeyForResultFormAttribues() {
			switch (this) {
			case ADVANCED_SEARCH:
				return "Search Results.Attributes";
			default:
				return "";
			}
		}
	}

	public enum Categories {
		PROPERTIES, CATEGORIES, CATEGORIES_ORDER;

		public String getCategoryName() {
			switch (this) {
			case PROPERTIES:
				return "properties";
			case CATEGORIES:
				return "categories";
			case CATEGORIES_ORDER:
				return "categories.order";
			default:
				return "";
			}
		}
	}
	
	public enum Encryption {
		CLEAR, ENCRYPT;
	}

	public enum Properties {

		BULK_UPDATABLE, CATEGORY, DISPLAY_TYPE, ENCRYPTION, MAX_SIZE, MULTI_VALUED, READ_ONLY, SYSTEM_CONTROLLED, VISIBLE, CUSTOM, BACKEND_NAME, BACKEND_TYPE, BACKEND_REQUIRED, DEFAULT_VALUE, MLS, MULTI_REPRESENTED, DESCRIPTION, TYPE, REQUIRED, USER_SEARCHABLE, POSSIBLE_VALUES_CODE, LOOKUP_QUERY, LOOKUP_QUERY_DISPLAY_COLUMN, LOOKUP_QUERY_SAVE_COLUMN;

		/**
		 * Values are lower-case and hyphenated, for example MAX_SIZE gives "max-size"; MLS is the
		 * exception and stays upper-case.
		 */
		public String getValue() {
			switch (this) {
			case BULK_UPDATABLE:
				return "bulk-updatable";
			case CATEGORY:
				return "category";
			case DISPLAY_TYPE:
				return "display-type";
			case ENCRYPTION:
				return "encryption";
			case VISIBLE:
				return "visible";
			case MAX_SIZE:
				return "max-size";
			case MULTI_VALUED:
				return "multi-valued";
			case READ_ONLY:
				return "read-only";
			case SYSTEM_CONTROLLED:
				return "system-controlled";
			case CUSTOM:
				return "custom";
			case BACKEND_NAME:
				return "backend-name";
			case BACKEND_TYPE:
				return "backend-type";
			case BACKEND_REQUIRED:
				return "backend-required";
			case DEFAULT_VALUE:
				return "default-value";
			case MLS:
				return "MLS";
			case MULTI_REPRESENTED:
				return "multi-represented";
			case DESCRIPTION:
				return "description";
			case TYPE:
				return "type";
			case REQUIRED:
				return "required";
			case USER_SEARCHABLE:
				return "user-searchable";
			case POSSIBLE_VALUES_CODE:
				return "possible-values-code";
			case LOOKUP_QUERY:
				return "lookup-query";
			case LOOKUP_QUERY_DISPLAY_COLUMN:
				return "lookup-query-display-column";
			case LOOKUP_QUERY_SAVE_COLUMN:
				return "lookup-query-save-column";
			default:
				return "";
			}
		}
	}

	public enum Cache {
		CACHE_CATEGORY, ATTRIBUTES, CATEGORIES, SEARCHABLE_ATTRIBUTES, SIMPLE_SEARCH_ATTRIBUTES, ADVANCED_SEARCH_ATTRIBUTES, SEARCH_RESULTS_TABLE_ATTRIBUTES, LOV_CODES, ENTITY_KEY, DERIVED_ATTRIBUTES;
		
		/**
		 * CACHE_CATEGORY gives "UserConfig", which reads like a category name, while the other
		 * constants give lower-case underscored keys.
		 */
		public String getValue() {
			switch (this) {
			case CACHE_CATEGORY:
				return "UserConfig";
			case ATTRIBUTES:
				return "attributes";
			case CATEGORIES:
				return "categories";
			case SEARCHABLE_ATTRIBUTES:
				return "searchable_attributes";
			case SIMPLE_SEARCH_ATTRIBUTES:
				return "simple_search_attributes";
			case ADVANCED_SEARCH_ATTRIBUTES:
				return "advanced_search_attributes";
			case SEARCH_RESULTS_TABLE_ATTRIBUTES:
				return "search_results_table_attributes";
			case LOV_CODES:
				return "lov_codes";
			case ENTITY_KEY:
				return "entity_key";
			case DERIVED_ATTRIBUTES:
				return "derived_attributes";
			default:
				return "";
			}
		}

	}

	public enum DisplayType {
		TEXT, ENTITY, NUMBER, TEXTAREA, CHECKBOX, DOUBLE, DATE_ONLY, SECRET, LOCALE, TIME_ZONE, LOV;
	}

	public enum FrontEndDataType {
		STRING, DATE, NUMBER, BOOLEAN, FLOAT;
	}

	public enum BackEndDataType {
		STRING, DATE, NUMBER, BOOLEAN, FLOAT;
	}

	/**
	 * The static lists are filled in the static block, which runs after the three enum constants
	 * are created, so getValues is ready once the class is initialized.
	 */
	public enum DataTypes {
		DISPLAY_TYPE, FRONTEND_TYPE, BACKEND_TYPE;

		static List<String> displayValues = new ArrayList<String>();

		static List<String> frontendValues = new ArrayList<String>();

		static List<String> backendValues = new ArrayList<String>();

		static {
			// Ten of the eleven DisplayType values are added; ENTITY is left out, so it never
			// appears in the list returned for DISPLAY_TYPE.
			displayValues.add(DisplayType.TEXT.toString());
			displayValues.add(DisplayType.NUMBER.toString());
			displayValues.add(DisplayType.TEXTAREA.toString());
			displayValues.add(DisplayType.CHECKBOX.toString());
			displayValues.add(DisplayType.DOUBLE.toString());
			displayValues.add(DisplayType.DATE_ONLY.toString());
			displayValues.add(DisplayType.SECRET.toString());
			displayValues.add(DisplayType.LOCALE.toString());
			displayValues.add(DisplayType.TIME_ZONE.toString());
			displayValues.add(DisplayType.LOV.toString());

			frontendValues.add(FrontEndDataType.STRING.toString());
			frontendValues.add(FrontEndDataType.DATE.toString());
			frontendValues.add(FrontEndDataType.NUMBER.toString());
			frontendValues.add(FrontEndDataType.BOOLEAN.toString());
			frontendValues.add(FrontEndDataType.FLOAT.toString());

			backendValues.add(BackEndDataType.STRING.toString());
			backendValues.add(BackEndDataType.DATE.toString());
			backendValues.add(BackEndDataType.NUMBER.toString());
			backendValues.add(BackEndDataType.BOOLEAN.toString());
			backendValues.add(BackEndDataType.FLOAT.toString());
		}

		/**
		 * Returns the shared ArrayList itself, so a caller that adds to or removes from it changes
		 * what every later call sees.
		 */
		public List<String> getValues() {
			switch (this) {
			case DISPLAY_TYPE:
				return displayValues;
			case FRONTEND_TYPE:
				return frontendValues;
			case BACKEND_TYPE:
				return backendValues;
			default:
				// The three cases cover every constant, so this fresh empty list is never
				// returned.
				return new ArrayList<String>();
			}
		}
	}

	public enum SearchResultType {
		SIMPLE_SEARCH_RESULT, FULL_SEARCH_RESULT;
	}

	public enum Privilege {
		/**
		 * Most ids equal the constant name; CREATE, UPDATE and DELETE instead get "_ATTRIBUTE"
		 * appended, so CREATE gives "CREATE_ATTRIBUTE".
		 */
		CREATE("CREATE_ATTRIBUTE"), UPDATE("UPDATE_ATTRIBUTE"), DELETE(
				"DELETE_ATTRIBUTE"), ADD_CATEGORY("ADD_CATEGORY"), DELETE_CATEGORY(
				"DELETE_CATEGORY"), UPDATE_CATEGORY("UPDATE_CATEGORY"), SET_SEARCH_ATTRIBUTES(
				"SET_SEARCH_ATTRIBUTES"), ADD_DERIVED_ATTRIBUTES(
				"ADD_DERIVED_ATTRIBUTES");

		/**
		 * Set once by the constructor and exposed by getId with no setter.
		 */
		private String id;

		Privilege(String id) {
			this.id = id;
		}

		public String getId() {
			return this.id;
		}

	}

	public enum TableColumns {

		LKU_KEY, LKV_KEY, LKV_ENCODED, LKV_DECODED, LKU_TYPE_STRING_KEY;
	}

	public enum SqlScripts {

		GET_LKU_KEY, GET_LKV_VALUES, GET_LKU_CODES
	}

	public enum ErrorCodes {
		ATTRIBUTE_EXISTS, ATTRIBUTE_NOT_EXISTS, INVALID_CATEGORY, ATTRIBUTE_MUST_REQUIRED, REQUIRED_AND_READONLY, SYSTEM_CONTROLLED_AND_READONLY, ATTRIBUTE_IN_FORM, OOTB_ATTRIBUTE_NO_DELETE, OOTB_ATTRIBUTE_CANNOT_MODIFY, CANNOT_UPDATE_TO_NOT_REQUIRED, CANNOT_UPDATE_TO_REQUIRED, ENTITY_CANNOT_BE_NULL, ATTRIBUTE_SIZE_DECREASED, SYSCONTROLLED_AND_BULKUPDATABLE_BOTH, DEFAULT_VALUE_NOT_IN_LOV, DEFAULT_VALUE_SHOULD_BE_NUMBER, DEFAULT_VALUE_SHOULD_BE_TRUE_OR_FALSE, LOOKUP_QUERY_LOV_CANNOT_HAVE_DEFAULT_VALUE, INVALID_LOV_LOOKUP_CODE, CANNOT_MODIFY_EXISTING_LOV_OPTIONS, INVALID_LOV_ATTRIBUTE_SIZE, UNABLE_TO_GET_COLUMN_SIZE, ATTRIBUTE_CANNOT_BE_CREATED_FOR_LOCALE_AND_TIMEZONE, INVALID_LOV_LOOKUP_COLUMN_TO_SAVE, INVALID_LOV_LOOKUP_COLUMN_TO_DISPLAY, INVALID_LOV_LOOKUP_QUERY, ENCRYPTION_CANNOT_BE_CHANGED_FOR_ENCRYPTED_ATTRIBUTE;
	}

	/**
	 * Holds the text "base", kept next to the MLS property key above.
	 */
	public static final String MLS_BASE_VALUE = "base";
	
}
