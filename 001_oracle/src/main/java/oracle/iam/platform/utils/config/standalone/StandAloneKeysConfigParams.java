/*
 * Hands out key settings for the symmetric store: each call builds a new
 * StandAloneKeyConfigParams, and the setter keeps nothing.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.KeysConfigParams;

public class StandAloneKeysConfigParams implements KeysConfigParams {

	public KeyConfigParams getKeyConfigParams() {
		return new StandAloneKeyConfigParams();
	}

	public void setKeyConfigParams(KeyConfigParams value) {
	}

}
