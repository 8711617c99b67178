package oracle.iam.sso.config;

/**
 * Operations of the SSO configuration tool; each property group names the operations that use
 * it.
 */
public enum OPERATIONS {
	/**
	 * Property groups record these constants in their usingOps set.
	 */
	UpdateOIMConfig,
	SetupWiring,
	UpgradeLDAPUsrs,
	ConfigureAuthn
}
