/*
 * Holds the connection settings for an LDAP identity store as Property objects with defaults:
 * host, port, admin DN and password, user and group search bases, and directory type. The
 * constructor creates the properties, registers all seven in the inherited list in a fixed order
 * and sets the description. It also marks the class as used by the LDAP user upgrade,
 * authentication setup and wiring operations. Getters return the Property objects, and setters
 * write through setVal.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

public class LDAPCfgProperties extends AbstractCfgProperties {
	/**
	 * 0 - IDSTORE_HOST: host
	 * 1 - IDSTORE_PORT: port
	 * 2 - IDSTORE_ADMIN_USER: rootDN
	 * 3 - IDSTORE_ADMIN_PASSWD: rootDNPasswd
	 * 4 - IDSTORE_USERSEARCHBASE: usrSearchBase
	 * 5 - IDSTORE_GROUPSEARCHBASE: grpSearchBase
	 * 6 - IDSTORE_DIRECTORYTYPE: directoryType
	 */

	private Property host;
	private Property port;
	private Property rootDN;
	private Property rootDNPasswd;
	private Property usrSearchBase;
	private Property grpSearchBase;
	private Property directoryType;

	public LDAPCfgProperties() {
		// Order matters here: the list step adds the fields, which stay null until
		// initializeProperties has run.
		initializeProperties();
		initializePropertiesList();
		this.setOpDesc("LDAP connection info");

		addUsingOp(OPERATIONS.UpgradeLDAPUsrs);
		addUsingOp(OPERATIONS.ConfigureAuthn);
		addUsingOp(OPERATIONS.SetupWiring);
	}

	private void initializeProperties() {
		host = new Property("IDSTORE_HOST", "LDAP Host", "localhost", false);
		port = new Property("IDSTORE_PORT", "LDAP Port", "3060", false);
		rootDN = new Property("IDSTORE_ADMIN_USER", "LDAP Root DN",
				"cn=orcladmin", false);
		// The password has no default and is the only property here built with true as its last
		// argument.
		rootDNPasswd = new Property("IDSTORE_ADMIN_PASSWD",
				"LDAP Root DN Password", true);
		usrSearchBase = new Property("IDSTORE_USERSEARCHBASE",
				"User Search Base", "cn=Users,dc=corp,dc=example", false);
		grpSearchBase = new Property("IDSTORE_GROUPSEARCHBASE",
				"Group Search Base", "cn=Groups,dc=corp,dc=example", false);
		directoryType = new Property("IDSTORE_DIRECTORYTYPE", "Directory Type",
				"OID", false);
	}

	private void initializePropertiesList() {
		// Call order fixes each property's position in the inherited list, matching the index list
		// in the class comment.
		addConfigPropertyToList(host);
		addConfigPropertyToList(port);
		addConfigPropertyToList(rootDN);
		addConfigPropertyToList(rootDNPasswd);
		addConfigPropertyToList(usrSearchBase);
		addConfigPropertyToList(grpSearchBase);
		addConfigPropertyToList(directoryType);
	}

	public void setHostVal(String hostVal) {
		host.setVal(hostVal);
	}

	public void setPort(String port) {
		// The parse result is unused. It only makes a non-numeric port such as "ldap", or null,
		// throw NumberFormatException before the value is stored, so the old port remains. The
		// range is not checked, so "70000" is accepted.
		Integer.parseInt(port);
		this.port.setVal(port);
	}

	public void setRootDN(String rootDNVal) {
		rootDN.setVal(rootDNVal);
	}

	public void setRootDNPasswd(String rootDNPasswdVal) {
		rootDNPasswd.setVal(rootDNPasswdVal);
	}

	public void setUsrSearchBase(String usrSearchBaseVal) {
		usrSearchBase.setVal(usrSearchBaseVal);
	}

	public void setGrpSearchBase(String grpSearchBaseVal) {
		grpSearchBase.setVal(grpSearchBaseVal);
	}

	public void setDirectoryType(String directoryType) {
		this.directoryType.setVal(directoryType);
	}

	public Property getHost() {
		return host;
	}

	public Property getPort() {
		return port;
	}

	public Property getRootDN() {
		return rootDN;
	}

	public Property getRootDNPasswd() {
		return rootDNPasswd;
	}

	public Property getUsrSearchBase() {
		return usrSearchBase;
	}

	public Property getGrpSearchBase() {
		return grpSearchBase;
	}

	public Property getDirectoryType() {
		return directoryType;
	}

}
