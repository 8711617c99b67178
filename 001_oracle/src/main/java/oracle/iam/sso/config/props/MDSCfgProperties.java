/*
 * Groups the database URL, schema user and schema password that MdsHandler uses to open the
 * repository store, for the UpdateOIMConfig and SetupWiring operations. Only the password is
 * marked secret.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * Connection to the database of the MDS repository that holds oim-config.xml.
 */
public class MDSCfgProperties extends AbstractCfgProperties {
	private Property dbUrl = new Property(OIMConfigPropertyNames.MDS_DB_URL, "MDS Database JDBC URL", false);
	private Property schemaUserName = new Property(OIMConfigPropertyNames.MDS_DB_SCHEMA_USERNAME, "MDS Schema User Name", false);
	private Property schemaPasswd = new Property(OIMConfigPropertyNames.MDS_DB_SCHEMA_PASSWORD, "MDS Schema Password", true);

	/**
	 * None of the three has a default, so an unset system property leaves val() null, and that
	 * null reaches the DBMetadataStore constructor unchanged.
	 */
	public MDSCfgProperties() {
		addConfigPropertyToList(dbUrl);
		addConfigPropertyToList(schemaUserName);
		addConfigPropertyToList(schemaPasswd);
		setOpDesc("MDS connection info");
		addUsingOp(OPERATIONS.UpdateOIMConfig);
		addUsingOp(OPERATIONS.SetupWiring);
	}

	public Property getDbUrl() {
		return dbUrl;
	}

	public Property getSchemaUserName() {
		return schemaUserName;
	}

	public Property getSchemaPasswd() {
		return schemaPasswd;
	}
}
