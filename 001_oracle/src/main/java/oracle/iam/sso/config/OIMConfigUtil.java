package oracle.iam.sso.config;

import oracle.iam.sso.config.props.OIMConfigPropertyNames;

/**
 * Mode flags of the SSO configuration tool, given like its other inputs as system properties
 * named by OIMConfigPropertyNames.
 */
public class OIMConfigUtil {

	public static boolean isAutomatedThroughMBean() {
		// Boolean.getBoolean is true only for the value "true" in any case; an unset property
		// gives false.
		return Boolean.getBoolean(OIMConfigPropertyNames.IS_AUTOMATED_THROUGH_MBEAN);
	}

	public static boolean isEnableSSOOnly() {
		return Boolean.getBoolean(OIMConfigPropertyNames.IS_ENABLE_SSO_ONLY);
	}

	/**
	 * OPEN is also the default transfer mode of AccessCfgProperties.
	 */
	public static boolean isOpenMode() {
		// An unset property means OPEN, so only an explicit other value turns open mode off.
		return System.getProperty(OIMConfigPropertyNames.OAM_TRANSFER_MODE, "OPEN").equalsIgnoreCase("OPEN");
	}

	public static boolean isSupportedDirectoryType(String directoryType) {
		for (String type : new String[] { "OID", "OVD", "AD", "IPlanet", "Novell" }) {
			if (type.equalsIgnoreCase(directoryType)) {
				return true;
			}
		}
		return false;
	}
}
