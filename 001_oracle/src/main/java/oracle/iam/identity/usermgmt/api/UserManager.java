/*
 * Declares the user service contract. Lifecycle changes (lock, unlock, enable, disable, delete,
 * create, modify) return a UserManagerResult, lookups return a User or a raw List, and proxy,
 * password and user-name policy calls return plain values. Most lifecycle operations come in three
 * forms: a single user key with flags, an attribute name and value, and an ArrayList of keys. Only
 * the attribute forms declare SearchKeyNotUniqueException. Bulk and config parameters are typed
 * ArrayList and HashMap, so a List or Map of another class must be copied into one first.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Manages users: create, modify, delete, enable, disable, lock, unlock, search and look up
 * users, their proxies and passwords, and user-name generation.
 */
@Service
public interface UserManager {

    /**
     * This is the key form with two flags. lock(key, true, false) binds here, because overload
     * resolution prefers exact booleans over boxing to the Object of the attribute form.
     */
    public UserManagerResult lock(String userKey, boolean personal, boolean admin)
            throws ValidationFailedException, AccessDeniedException, UserLockException,
                   NoSuchUserException;

    /**
     * Takes a single manualLock flag rather than the personal and admin pair. Passing a Boolean
     * object as the second argument binds here, because Boolean matches Object without unboxing.
     */
    public UserManagerResult lock(String attributeName, Object attributeValue, boolean manualLock)
            throws ValidationFailedException, AccessDeniedException, UserLockException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * This bulk form takes a raw ArrayList, and the argument's static type decides between it and
     * the String forms.
     */
    public UserManagerResult lock(ArrayList userKeys, boolean personal, boolean admin)
            throws ValidationFailedException, AccessDeniedException, UserLockException,
                   NoSuchUserException;

    public UserManagerResult delete(String userKey, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserDeleteException,
                   NoSuchUserException;

    /**
     * Watch the overloads: delete(key, Boolean.TRUE) binds here, not to delete(String, boolean),
     * because Object matches Boolean without unboxing. Pass a primitive boolean to reach the key
     * form.
     */
    public UserManagerResult delete(String attributeName, Object attributeValue)
            throws ValidationFailedException, AccessDeniedException, UserDeleteException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk delete keeps the isUserLogin flag of the key form.
     */
    public UserManagerResult delete(ArrayList userKeys, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserDeleteException,
                   NoSuchUserException;

    /**
     * configParams must be a HashMap, and the result is a raw List.
     */
    public List search(SearchCriteria criteria, Set retAttrs, HashMap configParams)
            throws AccessDeniedException, UserSearchException;

    /**
     * The only method declaring UserAlreadyExistsException, and it has no key or bulk form.
     */
    public UserManagerResult create(User user)
            throws ValidationFailedException, AccessDeniedException, UserAlreadyExistsException,
                   UserCreateException;

    public UserManagerResult disable(String userKey, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserDisableException,
                   NoSuchUserException;

    /**
     * The same overload rule as delete applies: a boxed Boolean second argument selects this
     * attribute form.
     */
    public UserManagerResult disable(String attributeName, Object attributeValue)
            throws ValidationFailedException, AccessDeniedException, UserDisableException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    public UserManagerResult disable(ArrayList userKeys, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserDisableException,
                   NoSuchUserException;

    /**
     * enable, disable and unlock repeat delete's three forms and its overload rules, each with its
     * own failure type.
     */
    public UserManagerResult enable(String userKey, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserEnableException,
                   NoSuchUserException;

    public UserManagerResult enable(String attributeName, Object attributeValue)
            throws ValidationFailedException, AccessDeniedException, UserEnableException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    public UserManagerResult enable(ArrayList userKeys, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserEnableException,
                   NoSuchUserException;

    public UserManagerResult unlock(String userKey, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserUnlockException,
                   NoSuchUserException;

    public UserManagerResult unlock(String attributeName, Object attributeValue)
            throws ValidationFailedException, AccessDeniedException, UserUnlockException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    public UserManagerResult unlock(ArrayList userKeys, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserUnlockException,
                   NoSuchUserException;

    /**
     * retAttrs is second here and third in the attribute form. Both forms take three arguments,
     * but their types differ at each position after the first, so a call cannot match both.
     */
    public User getDetails(String userKey, Set retAttrs, boolean isUserLogin)
            throws AccessDeniedException, NoSuchUserException, UserLookupException;

    public User getDetails(String attributeName, Object attributeValue, Set retAttrs)
            throws AccessDeniedException, NoSuchUserException, UserLookupException,
                   SearchKeyNotUniqueException;

    /**
     * The one-argument form takes no policyId, and both forms declare UserNameGenerationException
     * and UserManagerException.
     */
    public String generateUserName(Map userData)
            throws UserNameGenerationException, UserManagerException;

    public String generateUserName(String policyId, Map userData)
            throws UserNameGenerationException, UserManagerException;

    public UserManagerResult modify(String attributeName, Object attributeValue, User user)
            throws ValidationFailedException, AccessDeniedException, UserModifyException,
                   NoSuchUserException, SearchKeyNotUniqueException;

    public UserManagerResult modify(User user)
            throws ValidationFailedException, AccessDeniedException, UserModifyException,
                   NoSuchUserException;

    /**
     * The bulk form takes its attributes as a raw HashMap rather than a User.
     */
    public UserManagerResult modify(ArrayList userKeys, HashMap attributes, boolean isUserLogin)
            throws ValidationFailedException, AccessDeniedException, UserModifyException,
                   NoSuchUserException;

    /**
     * Unlike getPastProxies and getAllProxies, this method declares NoSuchUserException.
     */
    public List getCurrentProxies(String userKey, boolean isUserLogin)
            throws AccessDeniedException, NoSuchUserException;

    public List getPastProxies(String userKey, boolean isUserLogin) throws AccessDeniedException;

    /**
     * userKey is a String, while proxyUserKey and the return value are longs, as is the proxyKey
     * taken by updateProxyForUser and removeProxy.
     */
    public long addProxyForUser(String userKey, long proxyUserKey, Date startDate, Date endDate, boolean isUserLogin)
            throws NoSuchUserException, RecursiveProxyException, UserManagerException,
                   AccessDeniedException;

    /**
     * Identifies the proxy only by proxyKey, with no userKey and no isUserLogin flag.
     */
    public void updateProxyForUser(long proxyKey, Map attributes)
            throws NoSuchUserException, RecursiveProxyException, UserManagerException,
                   AccessDeniedException;

    /**
     * newPassword is a char array in every overload, and this form adds a Locale and a
     * sendNotification flag.
     */
    public void changePassword(String userKey, char[] newPassword, boolean isUserLogin, Locale locale, boolean sendNotification)
            throws NoSuchUserException, AccessDeniedException, UserManagerException;

    public void changePassword(String userKey, char[] newPassword, boolean isUserLogin)
            throws NoSuchUserException, AccessDeniedException, UserManagerException;

    /**
     * This attribute form is the only changePassword declaring SearchKeyNotUniqueException, and it
     * takes no isUserLogin flag.
     */
    public void changePassword(String attributeName, Object attributeValue, char[] newPassword)
            throws NoSuchUserException, AccessDeniedException, UserManagerException,
                   SearchKeyNotUniqueException;

    /**
     * The two removeProxy overloads differ only by the attributes Map.
     */
    public void removeProxy(String userKey, long proxyKey, Map attributes, boolean isUserLogin)
            throws NoSuchUserException, UserManagerException, AccessDeniedException;

    public void removeProxy(String userKey, long proxyKey, boolean isUserLogin)
            throws NoSuchUserException, UserManagerException, AccessDeniedException;

    public void removeAllProxiesForUser(String userKey, boolean isUserLogin)
            throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * Returns validity as a boolean and declares only UserManagerException.
     */
    public boolean isUserNameValid(String userName, Map userData) throws UserManagerException;

    public boolean isUserNameValid(String userName, String policyId, Map userData)
            throws UserManagerException;

    public List getAllProxies(String userKey, boolean isUserLogin) throws AccessDeniedException;

    /**
     * Policy listing and policy descriptions take a Locale, and getPolicyDescription takes the
     * same policyId that generateUserName and isUserNameValid accept.
     */
    public List getAllUserNamePolicies(Locale locale) throws UserManagerException;

    public String getPolicyDescription(String policyId, Locale locale) throws UserManagerException;
}
