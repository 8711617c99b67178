/*
 * Builds a reconciliation User from the identity user manager's record for a user key.
 */
package oracle.iam.reconciliation.utils;

import java.util.HashSet;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.vo.User;

/**
 * Helpers for reconciliation events.
 */
public class EventUtils {

	/**
	 * Reads the user's login and display name through the user manager.
	 */
	public static User getUserByKey(long userKey) {
		// Only the login and display name are requested, the two values the returned User needs.
		Set<String> attrs = new HashSet<String>();
		attrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
		attrs.add(UserManagerConstants.AttributeName.DISPLAYNAME.getId());
		try {
			oracle.iam.identity.usermgmt.vo.User user = Platform.getService(UserManager.class)
					.getDetails(String.valueOf(userKey), attrs, false);
			return new User(userKey, user.getLogin(), user.getDisplayName());
		} catch (Exception e) {
			// Any exception from the service lookup or the read becomes an unchecked
			// IllegalStateException naming the key.
			throw new IllegalStateException("Unable to read user " + userKey, e);
		}
	}
}
