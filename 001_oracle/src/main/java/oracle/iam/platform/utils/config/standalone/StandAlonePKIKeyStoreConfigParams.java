/*
 * Describes a JKS key store with a fixed file name, plus a signature provider class name that the
 * setter can change.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;

public class StandAlonePKIKeyStoreConfigParams implements KeyStoreConfigParams {

	private String provider = "sun.security.rsa.SunRsaSign";

	public String getName() {
		return "default-keystore.jks";
	}

	public String getProvider() {
		// The vendor check runs on every call, so a matching JVM always gets the fixed provider,
		// which overrides any value passed to setProvider.
		if (isJVMVendorIBM()) {
			return "com.ibm.crypto.provider.IBMJCE";
		}
		return provider;
	}

	public String getType() {
		return "JKS";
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
