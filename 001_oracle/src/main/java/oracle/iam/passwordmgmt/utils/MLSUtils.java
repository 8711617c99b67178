package oracle.iam.passwordmgmt.utils;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.utils.LocaleUtil;

/**
 * Helpers for multi-language (MLS) user attributes.
 */
public abstract class MLSUtils {

	/**
	 * Replaces every MLS attribute value (a map of locale values) by its string value, and a null
	 * string value by a blank string, so password rules see plain strings.
	 */
	public static void setStringValuesForMLSAttributes(User user) {
		// Iterating a copy lets setAttribute run inside the loop without changing the map being
		// iterated.
		Map<String, Object> attributes = new HashMap<String, Object>(user.getAttributes());
		for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
			// Values that are not maps, null among them, stay as they are.
			if (attribute.getValue() instanceof Map) {
				String value = LocaleUtil.getStringValue(attribute.getValue());
				user.setAttribute(attribute.getKey(), value == null ? "" : value);
			}
		}
	}
}
