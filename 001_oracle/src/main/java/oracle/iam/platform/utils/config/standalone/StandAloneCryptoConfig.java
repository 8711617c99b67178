/*
 * Supplies crypto settings for standalone use: a hashing algorithm that defaults to SHA-256, PKI
 * and symmetric provider parameter objects created lazily on the first get, and password lookup
 * handed to a credential provider. A setter can replace either parameter object before or after
 * the first get, and once a non-null object is stored it is returned unchanged.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;
import oracle.iam.platform.utils.config.CSFCredentialProvider;

public class StandAloneCryptoConfig implements CryptoConfig {

	private CSFCredentialProvider credentialProvider = new CSFCredentialProvider();
	private String hashingAlgorithm = "SHA-256";
	private PKIProviderConfigParams pkiProviderConfigParams;
	private SymmetricProviderConfigParams symmetricProviderConfigParams;

	public PKIProviderConfigParams getPKIProviderConfigParams() {
		// A null value, whether never set or set to null, is replaced by a standalone default on
		// the next call and kept from then on.
		if (pkiProviderConfigParams == null) {
			pkiProviderConfigParams = new StandAlonePKIProviderConfigParams();
		}
		return pkiProviderConfigParams;
	}

	public SymmetricProviderConfigParams getSymmetricProviderConfig() {
		if (symmetricProviderConfigParams == null) {
			symmetricProviderConfigParams = new StandAloneSymmetricProviderConfigParams();
		}
		return symmetricProviderConfigParams;
	}

	public String getHashingAlgorithm() {
		return hashingAlgorithm;
	}

	public void setPKIProviderConfigParams(PKIProviderConfigParams value) {
		pkiProviderConfigParams = value;
	}

	public void setSymmetricProviderConfig(SymmetricProviderConfigParams value) {
		symmetricProviderConfigParams = value;
	}

	public void setHashingAlgorithm(String value) {
		hashingAlgorithm = value;
	}

	public char[] getPassword(String key) throws Exception {
		return credentialProvider.getPassword(key);
	}

}
