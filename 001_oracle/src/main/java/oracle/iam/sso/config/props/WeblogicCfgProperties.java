/*
 * Groups the admin server host, port, user name and password for the ConfigureAuthn and
 * SetupWiring operations, each read from its system property when the object is built. Only the
 * password is marked secret.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * Admin server of the domain whose security realm is configured.
 */
public class WeblogicCfgProperties extends AbstractCfgProperties {
	/**
	 * The host falls back to localhost when its system property is unset; the port, user name and
	 * password have no default and stay null.
	 */
	private Property wlsHost = new Property(OIMConfigPropertyNames.ADMIN_SERVER_HOST, "Admin Server Host", "localhost", false);
	private Property wlsPort = new Property(OIMConfigPropertyNames.ADMIN_SERVER_PORT, "Admin Server Port", false);
	private Property userName = new Property(OIMConfigPropertyNames.WLS_ADMIN_USERNAME, "Admin User Name", false);
	private Property passwd = new Property(OIMConfigPropertyNames.WLS_ADMIN_PASSWORD, "Admin Password", true);

	public WeblogicCfgProperties() {
		addConfigPropertyToList(wlsHost);
		addConfigPropertyToList(wlsPort);
		addConfigPropertyToList(userName);
		addConfigPropertyToList(passwd);
		setOpDesc("Admin server connection info");
		addUsingOp(OPERATIONS.ConfigureAuthn);
		addUsingOp(OPERATIONS.SetupWiring);
	}

	public Property getWlsHost() {
		return wlsHost;
	}

	public Property getWlsPort() {
		return wlsPort;
	}

	public Property getUserName() {
		return userName;
	}

	public Property getPasswd() {
		return passwd;
	}
}
