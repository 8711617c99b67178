/*
 * Gives fixed settings for the PKI key: the same constant for alias and name, and empty strings
 * for block mode and padding. The setters store nothing.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;

public class StandAlonePKIKeyConfigParams implements KeyConfigParams {

	public String getAlias() {
		return "xell";
	}

	public String getBlockMode() {
		return "";
	}

	public String getName() {
		return "xell";
	}

	public String getPadding() {
		return "";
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
