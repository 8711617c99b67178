/*
 * Groups the four inputs of the credential store step that the SetupWiring operation uses, each
 * read from its system property when the object is built. The three passwords are marked secret;
 * the domain location is not.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * Passwords seeded into the credential store, and the domain whose jps-config-jse.xml names it.
 */
public class CSFCfgProperties extends AbstractCfgProperties {
	private Property accessGatePasswd = new Property(OIMConfigPropertyNames.SSO_ACCESS_GATE_PASSWORD, "Access Gate Password", true);
	private Property ssoKeystorePasswd = new Property(OIMConfigPropertyNames.SSO_KEYSTORE_JKS_PASSWORD, "SSO Keystore Password", true);
	private Property ssoGlobalPP = new Property(OIMConfigPropertyNames.SSO_GLOBAL_PASSPHRASE, "SSO Global Passphrase", true);
	private Property domainLoc = new Property(OIMConfigPropertyNames.DOMAIN_LOCATION, "Domain Location", false);

	/**
	 * Properties are registered in the order they are declared. None has a default, so any whose
	 * system property is unset has a null value.
	 */
	public CSFCfgProperties() {
		addConfigPropertyToList(accessGatePasswd);
		addConfigPropertyToList(ssoKeystorePasswd);
		addConfigPropertyToList(ssoGlobalPP);
		addConfigPropertyToList(domainLoc);
		setOpDesc("CSF credentials");
		addUsingOp(OPERATIONS.SetupWiring);
	}

	public Property getAccessGatePasswd() {
		return accessGatePasswd;
	}

	public Property getSsoKeystorePasswd() {
		return ssoKeystorePasswd;
	}

	public Property getSsoGlobalPP() {
		return ssoGlobalPP;
	}

	public Property getDomainLoc() {
		return domainLoc;
	}
}
