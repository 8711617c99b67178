package oracle.iam.identity.usermgmt.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;

/**
 * The user details the context keeps for the logged-in user, read through the entity manager and
 * keyed as ContextManager.getUserPreference reads them: usr_key, usr_locale, usr_timezone and
 * Email. Logins are kept in upper case; a failed lookup is a UserDetailsException.
 */
public class UserDetailsProviderImpl implements UserDetailsProvider {

    public Map getUserDetails(String userLogin) throws UserDetailsException {
        Set<String> attrs = new HashSet<String>();
        for (ContextManager.USERDETAILS detail : new ContextManager.USERDETAILS[] { ContextManager.USERDETAILS.LOCALE,
            ContextManager.USERDETAILS.TIMEZONE, ContextManager.USERDETAILS.EMAIL })
            attrs.add(detail.getKey());
        List<Entity> users;
        try {
            users = Platform.getService(EntityManager.class).findEntities("User",
                new SearchCriteria(UserManagerConstants.AttributeName.USER_LOGIN.getId(), userLogin.toUpperCase(),
                    SearchCriteria.Operator.EQUAL), attrs, 0, 1, null, null);
        } catch (RuntimeException e) {
            throw new UserDetailsException("No details of user " + userLogin + ": " + e);
        }
        if (users == null || users.isEmpty())
            throw new UserDetailsException("No user " + userLogin);
        Map<String, Object> details = new HashMap<String, Object>();
        for (String attr : attrs) {
            if (users.get(0).getAttribute(attr) != null)
                details.put(attr, users.get(0).getAttribute(attr));
        }
        details.put(ContextManager.USERDETAILS.KEY.getKey(), users.get(0).getID());
        return details;
    }
}
