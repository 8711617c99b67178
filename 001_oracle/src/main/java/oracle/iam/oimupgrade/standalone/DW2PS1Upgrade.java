/*
 * Runs a command-line upgrade of an installation's database schema, metadata store and server
 * domain. main takes five paths from its arguments and keeps prompting until the schema,
 * metadata-store and workflow-server credentials are verified. It then reads step switches from
 * dwps1upgrade.properties and runs each enabled step in a fixed order. Every step except composite
 * deployment is guarded by a row in UPGRADE_FEATURE_STATE, read and written through
 * FeatureStateManager, so a rerun skips steps already recorded. Credentials, paths and the shared
 * connection sit in static fields that the steps read, so main must fill them before any step
 * runs.
 */
package oracle.iam.oimupgrade.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.iam.authzpolicydefn.loader.PolicyLoaderUpg;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.pendingTransactionReport.util.PasswordInputHandler;
import oracle.iam.oimupgrade.standalone.encryption.DBEncryption;
import oracle.iam.oimupgrade.standalone.utils.FeatureStateManager;
import oracle.iam.oimupgrade.standalone.utils.MergeOIMConfig;
import oracle.iam.oimupgrade.standalone.utils.MetadataSync;
import oracle.iam.oimupgrade.standalone.utils.SyncEntityMetaData;
import oracle.iam.oimupgrade.standalone.utils.UpdateEventHandlers;
import oracle.iam.oimupgrade.standalone.utils.UpgradeLogger;
import oracle.iam.scheduler.seed.SeedSchedulerData;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.apache.tools.ant.input.InputRequest;

public class DW2PS1Upgrade {

	/**
	 * Serves both as the classpath resource name under deltaDir and as the file name written into
	 * outputReportFolder, which the scheduler loader then reads.
	 */
	static String deltaJobsFile = "delta_jobs.xml";
	static String deltaDir = "deltadir";
	static String middeWareHome = "";
	static String scriptHome = "";
	static String OOTBpoliciesHome="";

	static DW2PS1Upgrade dwps1UpgradeUtil = null;

	/**
	 * Name of the change file passed to CommonUtil.readChanges; its Param values list the policy
	 * files to seed.
	 */
	static String deltaPolicies = "_oes_policies.xml";

	static String jdbcURL = null;
	static String outputReportFolder = null;
	static String oimSchemaUsername = null;
	static String oimSchemaPassword = null;
	/**
	 * Handed to the scheduler and policy loaders; getConnection loads its own driver class
	 * instead.
	 */
	static String dbDriver = "oracle.jdbc.xa.client.OracleXADataSource";
	static String oimMDSSchemaPassword = null;
	static String oimMDSUserName = null;
	static String oimMDSJDBCUrl = null;
	/**
	 * Application name passed to every metadata-store step.
	 */
	static String oimMDSApplicationName = "oim";
	static String soaPortNumber = null;
	static String soaHostMachine = null;
	static String WLName = null;
	static String WLPassWord = null;
	static String WLServerDir = null;
	static String oimHomeDir = null;
	static String templateLocation = null;
	static String domainLocation = null;
	static boolean oim_ps1_config_upgraded = false;
	static boolean oim_ps1_soacomposite_upgraded = false;
	static boolean oim_ps1_seedscheduledtask_upgraded = false;
	static boolean oim_ps1_seedoespolicies_upgraded = false;
	static boolean oim_ps1_namespace_upgraded = false;
	static boolean oim_ps1_domainextension_upgraded = false;
	/**
	 * Set by any guarded step that throws; generateSummaryReport starts from its negation, so one
	 * failure in this run blocks the success message even when stored rows all read "Y".
	 */
	private static boolean upgradeStepFailed = false;

	/**
	 * Opened once in main with the schema credentials and shared by FeatureStateManager,
	 * DBEncryption and the summary report; it stays null if opening fails.
	 */
	static Connection oimConn = null;

	private static UpgradeLogger logger = null;
	/**
	 * Holds the text of the most recent error, and is reused as the message of the wrapping
	 * OIMUpgradeException.
	 */
	private static String msg = "";

	public static void main(String[] args) {
		// writeJobs is an instance method, so this instance must exist before seedSchedulerJobs
		// runs.
		dwps1UpgradeUtil = new DW2PS1Upgrade();
		FeatureStateManager fsm = null;

		String oim_ps1_config_patch = "false";
		String oim_ps1_soacomposite_patch = "false";
		String oim_ps1_eardeploy_patch = "false";
		String oim_ps1_seedscheduledtask_patch = "false";
		String oim_ps1_seedoespolicies_patch = "false";
		String oim_ps1_namespace_patch = "false";
		String oim_ps1_domainextension_patch = "false";
		String oim_ps1_dbencryption_patch = "false";

		// Arguments must be given in this order: server dir, middleware home, home dir, domain,
		// output folder; fewer than five raises ArrayIndexOutOfBoundsException here.
		WLServerDir = args[0];
		middeWareHome = args[1];
		oimHomeDir = args[2];
		domainLocation = args[3];
		outputReportFolder = args[4];
		System.out.println(WLServerDir + ":" + middeWareHome + ":" + oimHomeDir + ":" + domainLocation + ":"
				+ outputReportFolder);

		PasswordInputHandler pwdInputHandler = new PasswordInputHandler();

		// Repeats the three prompts until validateSchemaDetails can open a connection; a null
		// answer or a refused login both cause another round.
		do {
			System.out.println("OIM Schema Information");
			InputRequest requestJDBCUrl = new InputRequest("jdbc url [hostname:portname:sid]");
			pwdInputHandler.handlePlainTextInput(requestJDBCUrl);
			jdbcURL = requestJDBCUrl.getInput();
			InputRequest requestDBUserName = new InputRequest("OIM Schema User Name");
			pwdInputHandler.handlePlainTextInput(requestDBUserName);
			oimSchemaUsername = requestDBUserName.getInput();
			InputRequest request = new InputRequest("OIM Schema Password");
			pwdInputHandler.handleInput(request);
			oimSchemaPassword = request.getInput();
		} while (!validateSchemaDetails(oimSchemaUsername, oimSchemaPassword, jdbcURL));

		// Same loop for the metadata store; its URL uses the same host:port:sid form, because
		// validation prefixes it just as it does the schema URL.
		do {
			System.out.println("OIM MDS Information");
			InputRequest mdsJDBCURL = new InputRequest("MDS JDBC URL [hostname:portname:sid]");
			pwdInputHandler.handlePlainTextInput(mdsJDBCURL);
			oimMDSJDBCUrl = mdsJDBCURL.getInput();
			InputRequest mdsUserName = new InputRequest("MDS User Name");
			pwdInputHandler.handlePlainTextInput(mdsUserName);
			oimMDSUserName = mdsUserName.getInput();

			InputRequest mdsPassword = new InputRequest("MDS Password");
			pwdInputHandler.handleInput(mdsPassword);
			oimMDSSchemaPassword = mdsPassword.getInput();
		} while (!validateSchemaDetails(oimMDSUserName, oimMDSSchemaPassword, oimMDSJDBCUrl));

		System.out.println("Weblogic Server Details");
		// Repeats until the entered host, port and account authenticate against the workflow
		// server; a non-numeric port also forces another round.
		do {
			InputRequest soahostName = new InputRequest("SOA Server HostName");
			pwdInputHandler.handlePlainTextInput(soahostName);
			soaHostMachine = soahostName.getInput();

			InputRequest soaPort = new InputRequest("SOA Server Port");
			pwdInputHandler.handlePlainTextInput(soaPort);
			soaPortNumber = soaPort.getInput();

			InputRequest weblogicName = new InputRequest("Weblogic User name");
			pwdInputHandler.handlePlainTextInput(weblogicName);
			WLName = weblogicName.getInput();

			InputRequest weblogicPassword = new InputRequest("Weblogic Password");
			pwdInputHandler.handleInput(weblogicPassword);
			WLPassWord = weblogicPassword.getInput();
		} while (!validateSOAServerDetails(soaHostMachine, soaPortNumber, WLName, WLPassWord));

		templateLocation = oimHomeDir + File.separator + "common" + File.separator + "templates" + File.separator
				+ "applications" + File.separator + "oracle.oim_11.1.1.3.0_template_patch.jar";
		// Reconnects with the values already validated above; a failure is only printed, leaving
		// oimConn null for the later steps.
		try {
			oimConn = getConnection(oimSchemaUsername, oimSchemaPassword, jdbcURL);
		} catch (Exception e) {
			e.printStackTrace();
		}

		logger = new UpgradeLogger();

		try {
			fsm = new FeatureStateManager(oimConn, logger.getLogger());
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		Properties properties = new Properties();
		try {
			// Read relative to the working directory, so the tool must be started from the folder
			// that holds this file.
			properties.load(new FileInputStream("dwps1upgrade.properties"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Each switch enables its step only when it reads exactly "true"; any other value skips
		// the step.
		oim_ps1_config_patch = properties.getProperty("oim.ps1.config.patch");
		oim_ps1_soacomposite_patch = properties.getProperty("oim.ps1.soacomposite.patch");
		oim_ps1_seedscheduledtask_patch = properties.getProperty("oim.ps1.seedscheduledtask.patch");
		oim_ps1_seedoespolicies_patch = properties.getProperty("oim.ps1.seedoespolicies.patch");
		oim_ps1_namespace_patch = properties.getProperty("oim.ps1.namespace.patch");
		oim_ps1_domainextension_patch = properties.getProperty("oim.ps1.domainextension.patch");
		oim_ps1_dbencryption_patch = properties.getProperty("oim.ps1.dbencryption.patch");

		if (oim_ps1_seedscheduledtask_patch.equals("true")) {
			System.out.println(" scheduler : true");
			try {
				// Checking the stored state first makes reruns resumable: a feature recorded
				// earlier is not seeded again.
				if (!fsm.isUpgraded("DW2PS1UPG.Scheduler")) {
					System.out.println(" scheduler db : true");
					seedSchedulerJobs();
					// The row is written only after the step returns normally; a thrown
					// OIMUpgradeException skips it, so the step runs again next time.
					fsm.updateFeatureStatus("DW2PS1UPG.Scheduler", "UPGRADED", "Y",
							new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
							"11.1.1.3.0", "11.1.1.4.0", null);
				}
			} catch (OIMUpgradeException oie) {
				oie.printStackTrace();
				upgradeStepFailed = true;
			}
		}

		if (oim_ps1_seedoespolicies_patch.equals("true")) {
			try {
				if (!fsm.isUpgraded("DW2PS1UPG.OES")) {
					seedOOTBOESPolicies();
				    fsm.updateFeatureStatus("DW2PS1UPG.OES", "UPGRADED", "Y",
					new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
					"11.1.1.3.0", "11.1.1.4.0", null);
			    }
			} catch (OIMUpgradeException oie) {
				oie.printStackTrace();
				upgradeStepFailed = true;
			}
		}

		// Not guarded by a feature row and not caught here, so it runs on every enabled run and is
		// not part of the summary report.
		if (oim_ps1_soacomposite_patch.equals("true")) {
			CompositeDeployerItem.deployComposites(soaHostMachine, WLName, WLPassWord, Integer.parseInt(soaPortNumber),
					middeWareHome, outputReportFolder);
		}

		if (oim_ps1_namespace_patch.equals("true")) {
			try {
				if (!fsm.isUpgraded("DW2PS1UPG.MDSNSUpdate")) {
					updateNamespaces();
					fsm.updateFeatureStatus("DW2PS1UPG.MDSNSUpdate", "UPGRADED", "Y",
							new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
							"11.1.1.3.0", "11.1.1.4.0", null);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				upgradeStepFailed = true;
			}
		}

		if (oim_ps1_dbencryption_patch.equals("true")) {
			try {
				if (!fsm.isUpgraded("DW2PS1UPG.DBEncryption")) {
					// Works on the domain directory passed as the fourth argument and changes data
					// through the shared schema connection.
					DBEncryption dbEncryption = new DBEncryption(domainLocation);
					dbEncryption.doUpgrade(oimConn);
					fsm.updateFeatureStatus("DW2PS1UPG.DBEncryption", "UPGRADED", "Y",
							new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
							"11.1.1.3.0", "11.1.1.4.0", null);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				upgradeStepFailed = true;
			}
		}

		if (oim_ps1_config_patch.equals("true")) {
			try {
				if (!fsm.isUpgraded("DW2PS1UPG.OIMConfig")) {
					// The three calls run in sequence, and the feature is recorded only when all
					// of them succeed; if the second or third fails, a rerun repeats the merge as
					// well.
					upgradeOIMConfig();
					loadLDAPEventHandler();
					syncMetaDataEntityXSD();
					fsm.updateFeatureStatus("DW2PS1UPG.OIMConfig", "UPGRADED", "Y",
							new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
							"11.1.1.3.0", "11.1.1.4.0", null);
				}
			} catch (OIMUpgradeException oie) {
				oie.printStackTrace();
				upgradeStepFailed = true;
			}
		}

		// Runs even when steps failed, so the operator always sees the stored states and the final
		// verdict.
		generateSummaryReport(oimConn);
	}

	/**
	 * Prints the stored state of the five guarded features and decides whether the server may be
	 * started. Only rows that exist are checked. A feature that was never attempted has no row, so
	 * it does not block success, but a step that failed in this run does. With a null connection
	 * no rows are read; an SQL error makes the report say the upgrade failed.
	 */
	public static void generateSummaryReport(Connection conn) {
		System.out.println("**************************************");
		System.out.println("Summary Report");
		System.out.println("**************************************");
		System.out.println("Feature ID :Upgraded");
		// Starts from this run's failures; stored rows can only turn a true value into false,
		// never the reverse.
		boolean canStartOIMServer = !upgradeStepFailed;
		HashMap<String, String> featureStatusMap = new HashMap<>();
		String selectQuery = "select  FEATURE_ID ,IS_FEATURE_UPGRADED from UPGRADE_FEATURE_STATE"
				+ " where feature_id in ('DW2PS1UPG.DBEncryption','DW2PS1UPG.MDSNSUpdate','DW2PS1UPG.OES',"
				+ "'DW2PS1UPG.OIMConfig','DW2PS1UPG.Scheduler')";
		try {
			String featureID = null;
			String featureStatus = null;
			if (null != conn) {
				Statement selectStmt = conn.createStatement();
				ResultSet result = selectStmt.executeQuery(selectQuery);
				while (result.next()) {
					featureID = result.getString("FEATURE_ID");
					featureStatus = result.getString("IS_FEATURE_UPGRADED");
					// Any stored value other than "Y" marks that feature as incomplete and blocks
					// the success message.
					if (!featureStatus.equals("Y")) {
						canStartOIMServer = false;
					}
					featureStatusMap.put(featureID, featureStatus);
					System.out.println();
					System.out.println(featureID + ":" + featureStatus);
					System.out.println();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			canStartOIMServer = false;
		}
		if (canStartOIMServer) {
			System.out.println("**************************************");
			System.out.println("Upgrade Successful.OIM Server can be started");
			System.out.println("**************************************");
		} else {
			System.out.println("**************************************");
			System.out.println("Upgrade Failed . Please check the logs for further deails.");
			System.out.println("Please re-run DW2PS1Upgrade utility again after fixing the problem ");
			System.out.println("**************************************");
			System.out.println("OIM Server should not be started");
		}
	}

	/**
	 * A null value for any of the three inputs is rejected without contacting the database;
	 * otherwise the result is whether a connection opens.
	 */
	private static boolean validateSchemaDetails(String schemaName, String schemaPassword, String jdbcURL) {
		boolean isSchemaValid = false;

		if (null != schemaName && null != schemaPassword && null != jdbcURL) {
			isSchemaValid = validateConenction(schemaName, schemaPassword, jdbcURL, dbDriver);
		} else {
			isSchemaValid = false;
		}
		return isSchemaValid;
	}

	/**
	 * Returns true only when the port parses as an integer and authentication returns a non-null
	 * context; any exception on the way yields false, so the caller prompts again.
	 */
	private static boolean validateSOAServerDetails(String host, String portNumber, String username, String password) {
		boolean isvalid = false;
		int port = -1;
		if (null != host && null != portNumber && null != username && null != password) {
			try {
				port = Integer.parseInt(portNumber);
			} catch (Exception e) {
				return false;
			}
			try {
				HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
				String soaURL = "t3://" + host + ":" + port + "/soa-infra";
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaURL);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL, username);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS, password);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,
						"weblogic.jndi.WLInitialContextFactory");
				IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE",
						props, null);
				ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();
				// verify the given credentials against the SOA server
				IWorkflowContext adminCtx = querySvc.authenticate(username, password.toCharArray(), "jazn.com");
				if (null != adminCtx) {
					isvalid = true;
				}
			} catch (Exception e) {
				System.out.println("Unable to establish connection with SOA server");
				isvalid = false;
			}

		} else {
			isvalid = false;
		}
		return isvalid;
	}

	/**
	 * Hands the domain directory and template jar path to DWPS1PatchDomain, which does the actual
	 * patching.
	 */
	private static void patchDomain(String domainLocation, String templateLocation) {
		System.out.println("Patching domain...");
		DWPS1PatchDomain domainPatcher = new DWPS1PatchDomain();
		domainPatcher.patchDomain(domainLocation, templateLocation);
	}

	private static void upgradeOIMConfig() throws OIMUpgradeException {
		System.out.println("Modifying oim-config");
		// The metadata-store URL is stored in host:port:sid form, so the thin-driver prefix is
		// added here, as in the next two methods.
		MergeOIMConfig.merge(oimMDSUserName, oimMDSSchemaPassword, "jdbc:oracle:thin:@" + oimMDSJDBCUrl,
				oimMDSApplicationName, outputReportFolder);
	}

	private static void loadLDAPEventHandler() throws OIMUpgradeException {
		System.out.println("Loading LDAP Event Handlers");
		UpdateEventHandlers loadEventHandlers = new UpdateEventHandlers();
		loadEventHandlers.update(oimMDSUserName, oimMDSSchemaPassword, "jdbc:oracle:thin:@" + oimMDSJDBCUrl,
				oimMDSApplicationName, outputReportFolder);
	}

	private static void syncMetaDataEntityXSD() throws OIMUpgradeException {
		System.out.println("Syncing Entity MetaData with entity.xsd");
		SyncEntityMetaData syncEntityMetaData = new SyncEntityMetaData();
		syncEntityMetaData.sync(oimMDSUserName, oimMDSSchemaPassword, "jdbc:oracle:thin:@" + oimMDSJDBCUrl,
				oimMDSApplicationName, outputReportFolder);
	}

	/**
	 * Writing the jobs file must come first, because the loader is given its path inside
	 * outputReportFolder. Any loader exception is wrapped in OIMUpgradeException so that main
	 * records the step as failed.
	 */
	private static void seedSchedulerJobs() throws OIMUpgradeException {
		dwps1UpgradeUtil.writeJobs(outputReportFolder);
		System.out.println("***********Seeding Scheduler Jobs**********");

		try {
			SeedSchedulerData.loadSchedulerData(oimSchemaUsername, oimSchemaPassword, dbDriver,
					"jdbc:oracle:thin:@" + jdbcURL, outputReportFolder + File.separator + deltaJobsFile,
					outputReportFolder);
		} catch (Exception e) {
			msg = "Error in Seeding Scheduler Jobs";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}

	private static void seedOOTBOESPolicies() throws OIMUpgradeException {
		System.out.println("***********Seeding OOTB OES Polcies **********");
		String buildFileDir = oimHomeDir + File.separator + "server" + File.separator
				+ "setup" + File.separator + "deploy-files";
		String serverDir = oimHomeDir + File.separator + "server";
		String jarPath;

		List<String> newOesPolicies = getOesPoliciesToBeSeeded();

		// Policy files are staged into outputReportFolder/scriptHome, with a log subfolder; mkdirs
		// also creates any missing parents.
		File scriptHomeDir = new File(outputReportFolder + File.separator + "scriptHome");
		if (!scriptHomeDir.exists()) {
			scriptHomeDir.mkdirs();
		}
		File logDir = new File(outputReportFolder + File.separator + "scriptHome" + File.separator + "log");
		if (logDir.exists())
			;
		File newlogDir = new File(outputReportFolder + File.separator + "scriptHome" + File.separator + "log");
		if (!newlogDir.exists()) {
			newlogDir.mkdirs();
		}

		scriptHome = outputReportFolder + File.separator + "scriptHome";
		OOTBpoliciesHome=oimHomeDir + File.separator + "server" + File.separator+"seed_data"+ File.separator
				+"Seed"+ File.separator+"OESPolicies";
		
		// Copies each listed policy file from the seed folder into scriptHome. The first copy
		// error aborts the step before any policy is loaded, and a file that was copied earlier
		// stays in place.
		for (String oesfile : newOesPolicies) {
			File sourcFile = new File(OOTBpoliciesHome + File.separator + oesfile);
			File targetFile = new File(scriptHome + File.separator + oesfile);
			try {
				copyFile(sourcFile, targetFile);
			} catch (IOException e) {
				msg = "Error in copying the oes files to be seeded";
				System.out.println(msg);
				e.printStackTrace();
				throw new OIMUpgradeException(msg, e);
			}
		}

		try {
			jarPath = middeWareHome  + File.separator+ "Oracle_IDM1" + File.separator + "modules"
					+File.separator+"oracle.oes_11.1.1";

			PolicyLoaderUpg policyLoader = new PolicyLoaderUpg();
			// The loader is pointed at scriptHome, so it sees only the files copied above,
			// together with the server, build and server-home directories.
			policyLoader.loadPolicies(oimSchemaUsername, oimSchemaPassword, dbDriver, "jdbc:oracle:thin:@" + jdbcURL,
					serverDir, WLServerDir, buildFileDir, scriptHome, true);
		} catch (Exception e) {

			msg = "Error in Seeding OES Policies";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}

	/**
	 * Returns true only when getConnection opens a connection. Driver-loading and SQL errors both
	 * print the same message and yield false, and the opened connection is not kept.
	 */
	private static boolean validateConenction(String oimSchemaUsername, String oimSchemaPassword, String jdbcURL,
			String dbDriver) {
		Connection conn = null;
		try {
			conn = getConnection(oimSchemaUsername, oimSchemaPassword, jdbcURL);
		} catch (ClassNotFoundException e1) {
			System.out.println("Not able to create connection with provided information");
		} catch (SQLException e1) {
			System.out.println("Not able to create connection with provided information");
		}
		if (null != conn)
			return true;
		return false;
	}

	/**
	 * Flattens the change file into a list of file names: every Param value of every Entity is
	 * added in read order, with duplicates kept. For example, two entities with values a.xml and
	 * b.xml give [a.xml, b.xml]. Any error while reading is wrapped in OIMUpgradeException.
	 */
	private static List<String> getOesPoliciesToBeSeeded() throws OIMUpgradeException {
		CommonUtil cu = new CommonUtil();
		List<String> newPolicies = new ArrayList<String>();
		List<Entity> oesChanges = null;
		try {
			oesChanges = cu.readChanges(deltaPolicies);
			for (Entity ent : oesChanges) {
				List<Param> paramList = ent.getParam();
				for (Param p : paramList) {
					String policyName = p.getValue();
					newPolicies.add(policyName);
				}
			}
		} catch (Exception e) {
			msg = "Error in getting OES policyNames to be seeded";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
		return newPolicies;
	}

	private void writeJobs(String outputReportFolder) throws OIMUpgradeException {
		try {
			// Looks up deltadir/delta_jobs.xml on this class's class loader; if the resource is
			// absent, nothing is written and no exception is raised here.
			InputStream in = getClass().getClassLoader().getResourceAsStream(deltaDir + "/" + deltaJobsFile);

			if (null != in) {
				System.out.println("Input Sream found");
				OutputStream os = new FileOutputStream(outputReportFolder + File.separator + deltaJobsFile);
				if (null != os) {
					// Copies in 4096-byte chunks until read returns -1, then flushes before
					// closing so the loader reads a complete file.
					byte[] buffer = new byte[4096];
					int n;
					while ((n = in.read(buffer)) != -1) {
						os.write(buffer, 0, n);
					}
					os.flush();
					in.close();
					os.close();
				}
			}
		} catch (FileNotFoundException e) {
			msg = "Error in fetching delta Jobs to be seeded";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {
			msg = "Error in fetching delta Jobs to be seeded";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}

	private static Connection getConnection(String schema, String password, String dbConnect)
			throws ClassNotFoundException, SQLException {
		Class.forName("oracle.jdbc.OracleDriver");
		String connectString = "jdbc:oracle:thin:@" + dbConnect;
		return DriverManager.getConnection(connectString, schema, password);
	}

	/**
	 * True when the path exists, whether it is a file or a directory.
	 */
	private static boolean validateDirectory(String outputReporrtFolder) {

		boolean valid = false;
		File file = new File(outputReporrtFolder);
		if (file.exists()) {
			valid = true;
		}

		return valid;
	}

	/**
	 * Overwrites dst if it exists. The loop stops when read returns -1 at end of stream, and with
	 * a non-empty buffer read never returns 0, so every byte is copied.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		OutputStream out = new FileOutputStream(dst);

		// Transfer bytes from in to out
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
	}

	public static void updateNamespaces() throws OIMUpgradeException {
		try {
			// The metadata-store URL goes in as entered, with no thin-driver prefix added here;
			// any failure is wrapped so that main marks the namespace step as failed.
			MetadataSync metaDataSync = new MetadataSync(oimMDSUserName, oimMDSSchemaPassword, oimMDSJDBCUrl,
					oimMDSApplicationName);
			metaDataSync.updateNameSpace();
		} catch (Exception e) {
			msg = "Error in updating the  Name spaces";
			System.out.println(msg);
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}

}
