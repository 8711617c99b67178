/*
 * Stores SSO passwords from CSFCfgProperties in the credential store, in map "oim", each under its
 * own alias. One shared instance is built from the first properties passed in. When the MBean path
 * is not used, its constructor points the JPS configuration at the domain's jps-config-jse.xml.
 * updateAllCredentials calls the per-alias update methods, and each of them passes its value to
 * updateCredential, which replaces any existing entry and logs failures rather than throwing them.
 */
package oracle.iam.sso.config;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;

public class CsfHandler {
	private CredentialStore  cs;
	private JpsContext ctx;
	
	private final String MAP_NAME = "oim";
	private final String ACCESS_GATE_ALIAS = "SSOAccessKey";
	private final String SSO_KEYSTORE_ALIAS = "SSOKeystoreKey";
	private final String SSO_GLOBAL_PP_ALIAS = "SSOGlobalPP";
	
	private CSFCfgProperties csfInfo;
	
	private static CsfHandler INSTANCE;
	
	/**
	 * Later calls return the first instance and ignore their argument, so the properties passed
	 * first decide every value written.
	 */
	public static CsfHandler getInstance(CSFCfgProperties csfInfo) {
		if (INSTANCE == null) {
			INSTANCE = new CsfHandler(csfInfo);
		}
		return INSTANCE;
	}
	
	private CsfHandler(CSFCfgProperties csfInfo) {
		this.csfInfo = csfInfo;
		// Example: a domain location of /dom gives /dom/config/fmwconfig/jps-config-jse.xml on
		// Unix. The property is set here, before updateCredential first gets a JPS context.
		if (!OIMConfigUtil.isAutomatedThroughMBean()) {
			String jpsLoc = csfInfo.getDomainLoc().val();
			jpsLoc = jpsLoc + File.separator + "config" + File.separator + "fmwconfig" + File.separator + "jps-config-jse.xml";
			System.setProperty("oracle.security.jps.config", jpsLoc);
			MsgLogger.logInfo("Reading jps config from " + jpsLoc);
		}
		
	}
	
	public void updateAllCredentials() {
		updateAccessGateCred();
		// The keystore password and the global passphrase are written only outside open mode; the
		// access gate password is written in both modes.
		if (!OIMConfigUtil.isOpenMode()) {
			updateSSOKeystorePwd();
			updateGlobalPP();
		}
	}
	
	public void updateAccessGateCred() {
		MsgLogger.displayMsg("Updating CSF with Access Gate Password...");
		final String accessGatePasswd = csfInfo.getAccessGatePasswd().val();
		updateCredential(ACCESS_GATE_ALIAS, accessGatePasswd);
	}
	
	public void updateSSOKeystorePwd() {
		MsgLogger.displayMsg("Updating CSF ssoKeystore.jks Password...");
		final String ssoKeyStorePasswd = csfInfo.getSsoKeystorePasswd().val();
		updateCredential(SSO_KEYSTORE_ALIAS, ssoKeyStorePasswd);
	}
	
	public void updateGlobalPP() {
		MsgLogger.displayMsg("Updating CSF for SSO Global Passphrase Password...");
		final String ssoGlobalPP = csfInfo.getSsoGlobalPP().val();
		updateCredential(SSO_GLOBAL_PP_ALIAS, ssoGlobalPP);
	}
	
	/**
	 * A null or empty value skips the alias with only a log line. Errors in getting the context or
	 * the store, or in the store calls, are logged and swallowed, so callers get no signal that a
	 * seed failed.
	 */
	private void updateCredential(final String alias, final String key) {
		if (key != null && key.length() > 0) {
			try {
				ctx = JpsContextFactory.getContextFactory().getContext();
				MsgLogger.logInfo("Context created");
				cs = ctx.getServiceInstance(CredentialStore.class);
				MsgLogger.logInfo("Created credential store object");
				AccessController.doPrivileged(new PrivilegedExceptionAction<Credential>() {
					public Credential run() {
						try {
							// An existing entry is deleted first, so setCredential writes the new
							// password into an empty alias.
							if (cs.containsCredential(MAP_NAME, alias)) {
								cs.deleteCredential(MAP_NAME, alias);
								MsgLogger.logWarning("Entry for " + alias + " already present. Deleting it.");
							} 
							Credential passwdCred = CredentialFactory.newPasswordCredential(alias, key.toCharArray());
							cs.setCredential(MAP_NAME, alias, passwdCred);
							MsgLogger.logInfo("CSF Operations Completed.");
							return passwdCred;
						} catch (Exception ex) {
							MsgLogger.logError("Error seeding " + alias + " credential ", ex);
						}
						return null;
					}				
				});
			} catch (Exception jpe) {
				MsgLogger.logError("Error seeding " + alias + " credential ", jpe);
			}
		} else {
			MsgLogger.logInfo("Null value provided for " + alias + " skipping the seed.");
		}
	}
}
