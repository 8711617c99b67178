/*
 * Edits the oim-config.xml kept in the MDS database. UpgradeUtil exports /db/oim-config.xml, and
 * OimConfigUtil reads the exported copy from mds_export/md2/db. The loaded root gets the OWSM
 * callback policy, an email sender and a new OAACG block, is written under mds_import/md2/db, and
 * importMDS is called with the same name. The export must come before the read, and the write
 * before the import.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.util.HashMap;

import oracle.iam.config.jaxb.NotificationConfig;
import oracle.iam.config.jaxb.OAACGConfig;
import oracle.iam.config.jaxb.XmlConfig;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

public class MergeOIMConfig {

	static String OWSMCallBackString = "oracle/wss_username_token_client_policy";

	public static void merge(String mdsUserName, String mdsPassword,
			String mdsConnectString, String mdsApplicationName, String reportDir)
			throws OIMUpgradeException {

		// For reportDir /r these are /r/mds_export and /r/mds_import; both md2 folders are created
		// up front if missing.
		String exportDir = reportDir + "/mds_export";
		String importDir = reportDir + "/mds_import";

		HashMap<String, String> upgProperties = new HashMap<String, String>();

		File dirExport = new File(exportDir + "/md2");
		if (!dirExport.exists())
			dirExport.mkdirs();

		File dirImport = new File(importDir + "/md2");
		if (!dirImport.exists())
			dirImport.mkdirs();

		upgProperties.put("exportDir", exportDir);
		upgProperties.put("importDir", importDir);
		upgProperties.put("mdsUserName", mdsUserName);
		upgProperties.put("mdsPassword", mdsPassword);
		upgProperties.put("mdsConnectString", mdsConnectString);
		upgProperties.put("mdsApplication", mdsApplicationName);

		UpgradeUtil upgradeUtil = new UpgradeUtil(upgProperties);

		upgradeUtil.exportMDS("/db/oim-config.xml");

		// OimConfigUtil reads only these two keys and opens exportDir followed by "/" and the file
		// name.
		HashMap<String, String> configProperties = new HashMap<String, String>();
		configProperties.put("exportDir", exportDir + "/md2/db/");
		configProperties.put("fileName", "oim-config.xml");

		OimConfigUtil oimConfigUtil = new OimConfigUtil(configProperties);

		// The root comes from the static field the constructor just filled; a failed read has
		// already thrown.
		XmlConfig xmlConfig = OimConfigUtil.getEntityRoot();

		if (null != xmlConfig) {

			xmlConfig.setCallbackOwsmSecurityPolicy(OWSMCallBackString);
		}

		NotificationConfig notificationConfig = xmlConfig
				.getNotificationConfig();
		if (null != notificationConfig) {
			notificationConfig.setEmailSender("xelsysadm");
		}

		// A fresh OAACGConfig replaces whatever block the file had; the values starting with @ are
		// stored as literal text, and SoD checking is switched off.
		OAACGConfig oaacgConfig = new OAACGConfig();

		oaacgConfig.setHost("@oaacghost");
		oaacgConfig.setPort("@oaacgport");
		oaacgConfig.setUsername("@oaacgadminusername");
		oaacgConfig.setPasswordKey("OAACGAdminPassword");
		oaacgConfig.setServiceURL("@oaacgserviceurl");
		oaacgConfig.setResponseTimeout(300);
		oaacgConfig.setFusionAdapterDatasourceName("@faDataSrcName");
		oaacgConfig.setCompositeName("default/OAACGRoleAssignSODCheck!1.0");
		oaacgConfig.setSodEnabled(false);

		xmlConfig.setOaacgConfig(oaacgConfig);

		oimConfigUtil.marshal(xmlConfig, importDir + "/md2/db", "oim-config.xml");
		upgradeUtil.importMDS("/db/oim-config.xml");

	}
}
