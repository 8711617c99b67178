/*
 * Groups shared key strings, two single-constant enums and one entity name as static members of a
 * final class. Nothing here holds state or needs a call order, and values are matched by exact
 * string or enum identity.
 */
package oracle.iam.passwordmgmt.vo;

/**
 * Set of standard constants for the project
 *
 */
public final class Constants {

	// Standard keys
	public static final String USER_KEY = "user";
	public static final String USER_ID = "userLoginId";
	public static final String FIRST_NAME = "firstName";
	public static final String LAST_NAME = "lastName";
	public static final String POLICY_KEY = "policyKey";
	public static final String USER_PASSWORD = "password";
	public static final String ORG_NAME = "orgName";
	public static final String REQUEST_ID = "requestId";
	public static final String USER_MANAGER_KEY = "userManagerKey";
	public static final String ADMIN_KEY = "adminKey";
	public static final String USER_MANAGER_ID = "userManagerLoginId";
	public static final String USER_EMAIL = "userEmail";
	public static final String USER_MANAGER_EMAIL = "userManagerEmail";
	public static final String USER_INFO = "userInfo";
	
	// All enums declared here
	public enum Operations {
		RESET_PASSWORD
	}
	
	/**
	 * Entity.USER.name() yields "USER" while USER_ENTITY below is "User", so the two differ under
	 * a case-sensitive comparison.
	 */
	public enum Entity {
		USER
	}
	
	// Entity names
	public static final String USER_ENTITY = "User";
	
}
