/*
 * Gathers the symmetric encryption settings that the crypto config hands out: a JCEKS key store
 * description made lazily and kept, new key settings on each call, a fixed provider class name,
 * SHA1withRSA, and signer verification turned off. Only the key store and signature provider
 * setters store their values; the other setters leave the fixed answers in place.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.config.KeysConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;

public class StandAloneSymmetricProviderConfigParams implements SymmetricProviderConfigParams {

	private KeyStoreConfigParams keystoreConfigParams;
	private String signatureProvider = "com.sun.crypto.provider.SunJCE";

	public KeyStoreConfigParams getKeyStoreConfigParams() {
		if (keystoreConfigParams == null) {
			keystoreConfigParams = new StandAloneKeyStoreConfigParams();
		}
		return keystoreConfigParams;
	}

	public KeysConfigParams getKeysConfigParams() {
		return new StandAloneKeysConfigParams();
	}

	public String getSignatureAlgorithm() {
		return "SHA1withRSA";
	}

	public String getSignatureProvider() {
		// When the JVM vendor property contains the checked text, ignoring case, the fixed
		// provider wins over the stored or set value.
		if (isJVMVendorIBM()) {
			return "com.ibm.crypto.provider.IBMJCE";
		}
		return signatureProvider;
	}

	public String getSymmetricProviderName() {
		return "com.selmedor.xl.crypto.tcDefaultDBEncryptionImpl";
	}

	public boolean isVerifySigner() {
		return false;
	}

	public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
		keystoreConfigParams = value;
	}

	public void setKeysConfigParams(KeysConfigParams value) {
	}

	public void setSignatureAlgorithm(String value) {
	}

	public void setSignatureProvider(String value) {
		signatureProvider = value;
	}

	public void setSymmetricProviderName(String value) {
	}

	public void setVerifySigner(boolean value) {
	}

	public static boolean isJVMVendorIBM() {
		String vendor = System.getProperty("java.vm.vendor");
		if (vendor.toUpperCase().contains("IBM")) {
			return true;
		}
		return false;
	}
}
