package oracle.iam.sso.config;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

/**
 * Runs the ordered SSO authenticator setup through MBeanConfigHandler. Holds one instance for the
 * whole process.
 */
public class AuthnConfigHandler {
	
	private static AuthnConfigHandler INSTANCE = null;
	
	private WeblogicCfgProperties wlsInfo = null;
	private LDAPCfgProperties ldapInfo = null;
	private MBeanConfigHandler mbeanCfg = null;
	
	/**
	 * Lazy singleton with no synchronization. Arguments are used only on the first call; later
	 * calls return the existing instance and ignore them.
	 */
	public static AuthnConfigHandler getInstance(WeblogicCfgProperties wlsCfg, LDAPCfgProperties ldapInfo) {
		if (INSTANCE == null) {
			INSTANCE = new AuthnConfigHandler(wlsCfg, ldapInfo);
		}
		return INSTANCE;
	}
	
	private AuthnConfigHandler(WeblogicCfgProperties wlsCfg, LDAPCfgProperties ldapInfo) {
		this.wlsInfo = wlsCfg;
		this.ldapInfo = ldapInfo;
		
		this.mbeanCfg = new MBeanConfigHandler(this.wlsInfo, this.ldapInfo);
	}
	
	
	/**
	 * The connection is closed after both success and a caught IllegalStateException. Any other
	 * exception skips both rollback and close.
	 */
	public void configureOAMAuthenticators() {
		mbeanCfg.initializeServerConnection();

		try {
		    //First, validate if configuration is possible or not:
		    mbeanCfg.validateAuthnConfiguration();
			
			//Start the SSO - Open Configuration:
			//Step 1: Change OIM Autheticator to accept SSO:
			mbeanCfg.setOIMAuthenticatorInSSOMode();
			//Step 2: Create Identity Asserter:
			//Step 3: Create other required authenticators:
			mbeanCfg.createAuthenticatorsReqdForSSO();
			//Step 4: Configure Open LDAP details in required authenticators:
			mbeanCfg.configureLdapDetails();
			//Step 5: Set the control flags for these Authenticators:
			mbeanCfg.setControlFlags();
			//Step 6: Re-order the Authenticators in sequence:
			mbeanCfg.reorderAuthenticators();
			//Save all the changes:
			mbeanCfg.saveChanges();
		} catch (IllegalStateException e) {
			// Only IllegalStateException triggers rollback; changes made by earlier steps are
			// undone before the connection closes.
			MsgLogger.logError("Error occured while configuration. " + e.getMessage());
			MsgLogger.logError("Rolling back the operation..");
			mbeanCfg.rollbackChanges();
		}
		// Not in a finally block, so this runs only if the try ends normally or by the caught
		// exception.
		mbeanCfg.closeServerConnection();
	}

	
}
