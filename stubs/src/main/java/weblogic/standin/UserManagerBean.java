// Stand-in for the identity server's user manager bean, bound by weblogic.standin.Server: the
// members the jobs call, handed on to the platform's entity manager (entity type User).
package weblogic.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class UserManagerBean {

    private static final String USER = "User";

    /**
     * The user of the key, or of the login when isUserLogin.
     */
    public User getDetailsx(String id, Set attrNames, boolean isUserLogin, String context) throws NoSuchUserException, SearchKeyNotUniqueException {
        if (isUserLogin) {
            return getDetailsx(UserManagerConstants.AttributeName.USER_LOGIN.getId(), id, attrNames, context);
        }
        Entity entity = Platform.getService(EntityManager.class).findEntity(USER, id, (Set<String>) attrNames);
        if (entity == null) {
            throw new NoSuchUserException("No user " + id, null);
        }
        return new User(entity.getID(), entity.getAttributes());
    }

    /**
     * The one user whose attribute has the value.
     */
    public User getDetailsx(String attrName, Object value, Set attrNames, String context) throws NoSuchUserException, SearchKeyNotUniqueException {
        List<Entity> users = Platform.getService(EntityManager.class).findEntities(USER,
                new SearchCriteria(attrName, value, SearchCriteria.Operator.EQUAL), (Set<String>) attrNames, 0, -1, null, null);
        if (users.isEmpty()) {
            throw new NoSuchUserException("No user with " + attrName + " " + value, null);
        }
        if (users.size() > 1) {
            throw new SearchKeyNotUniqueException();
        }
        return new User(users.get(0).getID(), users.get(0).getAttributes());
    }

    /**
     * The users whose attributes meet the criteria.
     */
    public List searchx(SearchCriteria criteria, Set attrNames, HashMap options, String context) {
        List<User> users = new ArrayList<User>();
        for (Entity entity : Platform.getService(EntityManager.class).findEntities(USER, criteria, (Set<String>) attrNames, 0, -1, null, null))
            users.add(new User(entity.getID(), entity.getAttributes()));
        return users;
    }
}
