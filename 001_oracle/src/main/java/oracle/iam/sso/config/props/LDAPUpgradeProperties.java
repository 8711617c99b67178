package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * Inputs of the LDAP user upgrade: the password expiry period, in days, given to users that have
 * none.
 */
public class LDAPUpgradeProperties extends AbstractCfgProperties {
	/**
	 * Defaults to 7300 days (about 20 years) when the system property is unset.
	 */
	private Property passwordExpiryPeriod = new Property(OIMConfigPropertyNames.PASSWORD_EXPIRY_PERIOD, "Password Expiry Period (days)", "7300", false);

	public LDAPUpgradeProperties() {
		addConfigPropertyToList(passwordExpiryPeriod);
		setOpDesc("LDAP user upgrade");
		addUsingOp(OPERATIONS.UpgradeLDAPUsrs);
	}

	public Property getPasswordExpiryPeriod() {
		return passwordExpiryPeriod;
	}

	public void setPasswordExpiryPeriod(String passwordExpiryPeriod) {
		// Replaces the value taken from the system property or the default.
		this.passwordExpiryPeriod.setVal(passwordExpiryPeriod);
	}
}
