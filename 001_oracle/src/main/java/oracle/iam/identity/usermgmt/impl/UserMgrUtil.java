package oracle.iam.identity.usermgmt.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Reads users through the entity manager.
 */
public class UserMgrUtil {

    /**
     * The user entity with the given key and attributes. A user that does not exist gives
     * NoSuchUserException; any other failure of the lookup gives UserLookupException.
     */
    public static Entity findEntity(String userKey, Set<String> retAttrs)
            throws NoSuchUserException, UserLookupException {
        Entity user;
        try {
            user = Platform.getService(EntityManager.class).findEntity("User", userKey, retAttrs);
        } catch (RuntimeException e) {
            throw new UserLookupException(e.getMessage(), e, null);
        }
        if (user == null)
            throw new NoSuchUserException(userKey, null);
        return user;
    }

    /**
     * The User for a key, holding only retAttrs when given; findEntity decides which exception a
     * failed lookup gives.
     */
    public static Identity findUser(String userKey, Set<String> retAttrs)
            throws NoSuchUserException, UserLookupException {
        return getUserFromEntity(findEntity(userKey, retAttrs), retAttrs);
    }

    /**
     * A User holding the entity's attributes; with retAttrs given, only those attributes. A null
     * entity gives NoSuchUserException.
     */
    public static Identity getUserFromEntity(Entity entity, Set<String> retAttrs)
            throws NoSuchUserException, UserLookupException {
        if (entity == null)
            throw new NoSuchUserException((String) null, null);
        // A copy, so trimming it to retAttrs leaves the entity's own attribute map unchanged.
        HashMap<String, Object> attrs = new HashMap<String, Object>(entity.getAttributes());
        // A null retAttrs keeps every attribute; an empty set keeps none.
        if (retAttrs != null)
            attrs.keySet().retainAll(retAttrs);
        return new User(entity.getID(), attrs);
    }

    /**
     * True when no user holds this value of the attribute.
     */
    public static boolean checkUniqueAttrValue(String attrName, String attrValue) {
        SearchCriteria criteria = new SearchCriteria(attrName, attrValue, SearchCriteria.Operator.EQUAL);
        // One row is enough to know the value is taken; no return attributes are named.
        List<Entity> users = Platform.getService(EntityManager.class).findEntities("User", criteria,
                new HashSet<String>(), 0, 1, null, null);
        // A null result counts as no match, so the value is unique.
        return users == null || users.isEmpty();
    }
}
