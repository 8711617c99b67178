package oracle.iam.passwordmgmt.domain.repository;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.passwordmgmt.exception.UserNotFoundException;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.utils.MLSUtils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;

/**
 * DBUserRepository is responsible for retrieval of a user from database
 *
 *
 */
public class DBUserRepository implements UserRepository {

	/**
	 * Every attribute name of the User entity, read once at construction and requested on each
	 * lookup.
	 */
	private Set<String> userAttributes;

	private UserManagerInternal userManager;

	/**
	 * Fails construction with an unchecked exception when the User entity definition is absent,
	 * since no lookup could work without it.
	 */
	public DBUserRepository() {
		try {
			EntityDefinition userEntityDefinition = Platform
					.getService(EntityManager.class).getEntityDefinition(
							"User");
			userAttributes = userEntityDefinition.getAttributeNames();
			userManager = Platform
					.getService(UserManagerInternal.class);
		} catch (NoSuchEntityException e) {
			throw new RuntimeException("FATAL ERROR. User Entity Definition not found");
		}
	}

	/**
	 * Retrieves the user with the specified login id or key. The
	 * isUserLogin flag tells whether userID is to be interpreted as a login
	 * id or as a user key.
	 */
	public UserInfo getUserInfo(String userID, boolean isUserLogin) {
		User user = null;
		try {
			// Any failure, including a missing user, is logged and rethrown as
			// UserNotFoundException carrying the original cause.
			user = userManager.getDetails(userID, userAttributes, isUserLogin);			
		} catch (Exception e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE,
					"Error while retrieving details of user with login/key : "
							+ userID);
			throw new UserNotFoundException(e.getMessage(), e);

		}
		
		// Assumes getDetails returned a user; a null result here would fail with a
		// NullPointerException rather than UserNotFoundException.
		UserInfo userInfo = new UserInfo(user.getEntityId());

		// If there are null MLS values, replace them with blank strings
		MLSUtils.setStringValuesForMLSAttributes(user);
		userInfo.setAttributes(user.getAttributes());

		return userInfo;
	}

	/**
	 * sets the managerInfo from the manager attribute of the userInfo
	 * 
	 * @param userInfo
	 */
	private void setManagerInfo(UserInfo userInfo) {
		// A user without a manager is left unchanged and no lookup is made.
		if (userInfo.getManagerKey() == null) {
			return;
		}
		// retrieve manager's email and login for the given userInfo
		Set<String> managerAttrs = new HashSet<String>();
		managerAttrs.add(UserManagerConstants.AttributeName.EMAIL.getId());
		managerAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
		Identity identity = null;
		try {
			// The manager is looked up by key (false), not by login, and only email and login are
			// fetched.
			identity = userManager.getDetails(userInfo
					.getManagerKey(), managerAttrs, false);
		} catch (Exception e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE,
					"Error while retrieving manager details of user with Login : "
							+ userInfo.getLoginID());
			throw new UserNotFoundException("User with key="
					+ userInfo.getManagerKey() + " was not found", e);
		}
		if (identity != null) {
			userInfo.setManagerLoginID((String) identity
					.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
			userInfo.setManagerEmailID((String) identity
					.getAttribute(UserManagerConstants.AttributeName.EMAIL.getId()));
		} else {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE,
					"Error while retrieving manager details of user with Login : "
							+ userInfo.getLoginID());
			throw new UserNotFoundException();
		}

	}

	/**
	 * @param userKey
	 *            Returns the user with the specified key
	 */
	public UserInfo getUserInfo(Long userKey) {
		// A null key becomes the string "null" here and is looked up as a key.
		return getUserInfo(String.valueOf(userKey), false);
	}

	/**
	 * @param userLoginID
	 *            Returns the user with the specified login id
	 */
	public UserInfo getUserInfo(String userLoginID) {
		return getUserInfo(userLoginID, true);
	}
	/**
	 * Returns the user with the specified login id along with the login and
	 * email of the user's manager.
	 */
	public UserInfo getUserAndManagerInfo(String userLoginId) {
		UserInfo userInfo = getUserInfo(userLoginId);
		setManagerInfo(userInfo);
		return userInfo;
	}
}
