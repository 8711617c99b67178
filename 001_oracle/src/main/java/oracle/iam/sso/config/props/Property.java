package oracle.iam.sso.config.props;

/**
 * One input of the SSO configuration tool. Its value is given as the system property named by its
 * key (see OIMConfigPropertyNames) and falls back to the default; setVal replaces it.
 */
public class Property {
	private String key;
	private String desc;
	private String defaultValue;
	private boolean secret;
	private String val;

	public Property(String key, String desc, String defaultValue, boolean secret) {
		this.key = key;
		this.desc = desc;
		this.defaultValue = defaultValue;
		this.secret = secret;
		// Read once, at construction; a system property set later is not seen, and only setVal
		// changes the value.
		this.val = System.getProperty(key, defaultValue);
	}

	public Property(String key, String desc, boolean secret) {
		// With no default, val() is null when the property is unset.
		this(key, desc, null, secret);
	}

	public String val() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}

	public String getDefaultValue() {
		return defaultValue;
	}
}
