package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;

/**
 * A challenge question, the bundle key of its display text and, when known, the user's response.
 */
public class Challenge implements Serializable {

	private String key;
	private String resourceBundleKey;
	private String response;

	public Challenge(String key) {
		this.key = key;
	}

	public void setResourceBundleKey(String resourceBundleKey) {
		this.resourceBundleKey = resourceBundleKey;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * Key alone decides equality, so challenges with different responses are equal. key must not
	 * be null.
	 */
	public boolean equals(Object obj) {
		return obj instanceof Challenge && key.equals(((Challenge) obj).key);
	}

	public int hashCode() {
		return key.hashCode();
	}
}
