/*
 * Describes a JCEKS key store with a fixed name, plus a provider class name that the setter can
 * change.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;

public class StandAloneKeyStoreConfigParams implements KeyStoreConfigParams {

	private String provider = "com.sun.crypto.provider.SunJCE";

	public String getName() {
		return ".xldatabasekey";
	}

	public String getProvider() {
		// On a JVM whose vendor property contains the checked text in any case, this fixed
		// provider is returned even after setProvider.
		if (isJVMVendorIBM()) {
			return "com.ibm.crypto.provider.IBMJCE";
		}
		return provider;
	}

	public String getType() {
		return "JCEKS";
	}

	public void setName(String value) {
	}

	public void setProvider(String value) {
		provider = value;
	}

	public void setType(String value) {
	}

	public static boolean isJVMVendorIBM() {
		String vendor = System.getProperty("java.vm.vendor");
		if (vendor.toUpperCase().contains("IBM")) {
			return true;
		}
		return false;
	}
}
