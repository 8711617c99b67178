/*
 * Gives fixed settings for one symmetric key: alias and name constants, CBC block mode and PKCS5
 * padding. Each setter stores nothing, so the getters keep returning these constants.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;

public class StandAloneKeyConfigParams implements KeyConfigParams {

	public String getAlias() {
		return "DataBaseKey";
	}

	public String getBlockMode() {
		return "CBC";
	}

	public String getName() {
		return "DBSecretKey";
	}

	public String getPadding() {
		return "PKCS5Padding";
	}

	public void setAlias(String value) {
	}

	public void setBlockMode(String value) {
	}

	public void setName(String value) {
	}

	public void setPadding(String value) {
	}

}
