/*
 * Gathers the PKI settings that the crypto config hands out: a key store description created
 * lazily and replaceable by its setter, fresh key settings on each call, a fixed provider class
 * name, SHA1withRSA as the algorithm, and a signature provider that the setter can change. The
 * setters for keys, provider name and algorithm store nothing.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.config.KeysConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;

public class StandAlonePKIProviderConfigParams implements PKIProviderConfigParams {

	private String signatureProvider = "sun.security.rsa.SunRsaSign";
	private KeyStoreConfigParams keyStoreConfigParams;

	public KeyStoreConfigParams getKeyStoreConfigParams() {
		// Null, whether unset or set explicitly, yields a new standalone PKI key store description
		// that is kept for later calls.
		if (keyStoreConfigParams == null) {
			keyStoreConfigParams = new StandAlonePKIKeyStoreConfigParams();
		}
		return keyStoreConfigParams;
	}

	public KeysConfigParams getKeysConfigParams() {
		return new StandAlonePKIKeysConfigParams();
	}

	public String getPKIProviderName() {
		return "com.selmedor.xl.crypto.tcDefaultSignatureImpl";
	}

	public String getSignatureAlgorithm() {
		return "SHA1withRSA";
	}

	public String getSignatureProvider() {
		if (isJVMVendorIBM()) {
			return "com.ibm.crypto.provider.IBMJCE";
		}
		return signatureProvider;
	}

	public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
		keyStoreConfigParams = value;
	}

	public void setKeysConfigParams(KeysConfigParams value) {
	}

	public void setPKIProviderName(String value) {
	}

	public void setSignatureAlgorithm(String value) {
	}

	public void setSignatureProvider(String value) {
		signatureProvider = value;
	}

	public static boolean isJVMVendorIBM() {
		String vendor = System.getProperty("java.vm.vendor");
		if (vendor.toUpperCase().contains("IBM")) {
			return true;
		}
		return false;
	}
}
