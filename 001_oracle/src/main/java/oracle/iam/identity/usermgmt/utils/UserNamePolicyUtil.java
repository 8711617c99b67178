package oracle.iam.identity.usermgmt.utils;

import java.util.HashSet;
import java.util.List;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Checks used by the user name policies: whether a user name is taken by a user or reserved for a
 * request.
 */
public class UserNamePolicyUtil {

    /**
     * True when a user with this login exists. A failed search becomes a
     * UserNameGenerationException.
     */
    public static boolean isUserExists(String userName) throws UserNameGenerationException {
        String loginAttr = UserManagerConstants.AttributeName.USER_LOGIN.getId();
        try {
            EntityManager em = Platform.getService(EntityManager.class);
            // The login is compared as given; one row is enough to answer.
            List<Entity> users = em.findEntities("User", new SearchCriteria(loginAttr, userName,
                    SearchCriteria.Operator.EQUAL), new HashSet<String>(), 0, 1, null, null);
            return users != null && !users.isEmpty();
        } catch (RuntimeException e) {
            // Runtime failures become the checked exception that callers of the name policies
            // already handle.
            throw new UserNameGenerationException(e.getMessage(), e, null);
        }
    }

    /**
     * True when the login is reserved for any request.
     */
    public static boolean isUserNameReserved(String userName) throws UserNameGenerationException {
        // Looks the login up among reservations of the login attribute, whatever request holds it.
        return UserAttributeReservationUtil.getInstance().isUserNameReserved(
                UserManagerConstants.AttributeName.USER_LOGIN.getId(), userName);
    }
}
