/*
 * Supplies PKI key settings: every call returns a new StandAlonePKIKeyConfigParams, and the setter
 * stores nothing, so callers cannot swap it.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.KeysConfigParams;

public class StandAlonePKIKeysConfigParams implements KeysConfigParams {

	public KeyConfigParams getKeyConfigParams() {
		return new StandAlonePKIKeyConfigParams();
	}

	public void setKeyConfigParams(KeyConfigParams value) {
	}

}
