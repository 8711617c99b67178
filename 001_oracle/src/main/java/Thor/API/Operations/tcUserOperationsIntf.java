/*
 * Declares user-management operations: creating, updating, finding, locking, enabling, disabling
 * and deleting users; provisioning, revoking, enabling and disabling resource objects for a user;
 * challenge questions and password changes; proxies; service-account changes; and group and menu
 * lookups. Users and objects are addressed by long keys, criteria and new values travel in raw
 * Maps, and query results come back as tcResultSet. Bulk variants take long arrays and add
 * tcBulkException to the exceptions of their single-key forms. Methods named ForSelf or Self take
 * no user key, unlike their per-user counterparts.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

import java.util.Date;
import java.util.Map;

/**
 * Legacy API operations. tcUserOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcUserOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcUserOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Takes a user key and an object key, and each key that fails to resolve has its own not-found
   * exception; disableAppForUser declares the same parameters and exceptions.
   */
  public abstract void enableAppForUser(long userKey, long objectKey)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * Takes an array of user keys, so one call covers several users; the overload below adds a
   * params Map, and the ForSelf forms drop the key array.
   */
  public abstract tcResultSet getAvailableObjects(long[] users)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjects(long[] users, Map params)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForSelf()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForSelf(Map params)
    throws tcAPIException, tcAPIException;

  /**
   * Returns a long for a user and object key pair, whereas provisionResource returns a
   * ResourceData for the same keys. Each has an overload with an extra boolean, and a refused
   * provisioning is reported through tcProvisioningNotAllowedException.
   */
  public abstract long provisionObject(long userKey, long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract long provisionObject(long userKey, long objectKey, boolean flag)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  /**
   * Removal counterpart of provisionObject: it takes the same keys, returns nothing, and reports a
   * refusal as tcRevocationNotAllowedException.
   */
  public abstract void revokeObject(long userKey, long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract void disableAppForUser(long userKey, long objectKey)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getChallengeValuesForSelf()
    throws tcAPIException, tcQuestionsNotDefinedException, tcAPIException;

  public abstract tcResultSet getChallengeValuesForUser(long userKey)
    throws tcAPIException, tcQuestionsNotDefinedException, tcUserNotFoundException, tcAPIException;

  /**
   * Proxy settings arrive in the params Map. Like setProxyForUser, it can reject the change with
   * tcRecursiveProxyException.
   */
  public abstract void updateProxyForUser(long userKey, Map params)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  /**
   * Three overloads share this name: the criteria Map alone, the Map plus a group string, and the
   * Map plus a user name and a byValues array. All of them declare only tcAPIException.
   */
  public abstract tcResultSet findUsers(Map params)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsers(Map params, String group)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsers(Map params, String userName, String[] byValues)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjects(long userID)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void setChallengeValuesForSelf(Map userdata)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcAPIException;

  /**
   * Takes a mode string and the plain text, and returns the result as a tcResultSet rather than as
   * a single string.
   */
  public abstract tcResultSet getEncodedValue(String mode, String plainText)
    throws tcAPIException, tcAPIException;

  /**
   * Returns a long. A clash is reported by tcDuplicateUserException, and missing or unacceptable
   * Map entries by tcAttributeMissingException or tcInvalidAttributeException.
   */
  public abstract long createUser(Map params)
    throws tcAPIException, tcDuplicateUserException, tcAttributeMissingException, tcInvalidAttributeException, tcAPIException;

  /**
   * Takes a tcResultSet alongside the Map of changes and declares tcStaleDataUpdateException as
   * well as user-not-found; the overload below omits the isID flag.
   */
  public abstract void updateUser(tcResultSet result, Map params, boolean isID)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract void updateUser(tcResultSet result, Map params)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract tcResultSet findAllUsers(Map params)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getGroups(long userID)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getGroups(Map params)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Bulk form of deleteUser: it takes an array of keys and adds tcBulkException. disableUsers,
   * enableUsers and unlockUsers follow the same shape.
   */
  public abstract void deleteUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void disableUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void disableUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void enableUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void enableUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  /**
   * Takes old, new and confirmation values; a wrong old value, an unequal confirmation and a
   * policy breach each have their own exception. changeCredForSelf declares the same three
   * arguments and exceptions.
   */
  public abstract void changePasswordforSelf(String oldPassword, String newPassword, String confirmNewPassword)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public abstract void changeCredForSelf(String oldCred, String newCred, String confirmNewCred)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForUser(long[] users)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getSelfProfile()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getSelfProfileFiltered(String[] attrNames)
    throws tcAPIException, tcAPIException;

  /**
   * Adds startRecord, numberOfRecords, orderByAttrList and an ascending flag to the criteria Map
   * and the attrNames array. The overload below takes only the Map and the names, and
   * findUsersFilteredCount returns an int for a criteria Map and an attribute array.
   */
  public abstract tcResultSet findUsersFiltered(Map userdata, String[] attrNames, int startRecord, int numberOfRecords, String[] orderByAttrList, boolean ascending)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersFiltered(Map userdata, String[] attrNames)
    throws tcAPIException, tcAPIException;

  public abstract int findUsersFilteredCount(Map searchCriteria, String[] returnVectorAtributes)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectAuthorizationPermissions(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByType(long userKey, String type)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByTypeStatus(long userKey, String type, String status)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Takes three strings, ObjectName, ObjectForm and ParentKey, and returns a string array instead
   * of a tcResultSet.
   */
  public abstract String[] getUserFromObjectInfo(String ObjectName, String ObjectForm, String ParentKey)
    throws tcAPIException, tcAPIException;

  public abstract ResourceData provisionResource(long userKey, long objectkey)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract ResourceData provisionResource(long userKey, long objectkey, boolean doNotifyGroup)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  /**
   * Array form of revokeObject for one user. enableAppsForUser and disableAppsForUser take the
   * same user-plus-array arguments and also add tcBulkException.
   */
  public abstract void revokeObjects(long userKey, long[] objects)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void enableAppsForUser(long userKey, long[] apps)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableAppsForUser(long userKey, long[] apps)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getMenuListForSelf()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getMenuList(long objKey)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * Returns a boolean for a Map of challenge data and can raise
   * tcNumberOfChallengesMismatchException, which setChallengeValuesForSelf also declares.
   */
  public abstract boolean compareChallengeValuesForSelf(Map userdata)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcAPIException;

  public abstract boolean isChallengeQuestionsSetForSelf()
    throws tcAPIException, tcAPIException;

  public abstract void unlockUsers(long[] users)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getProxyDetails(long pkey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteProxies(long pkey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Takes two long keys, pkey and proxykey, whereas deleteProxies takes only pkey.
   */
  public abstract void deleteProxy(long pkey, long proxykey)
    throws tcAPIException, tcUserNotFoundException;

  /**
   * Takes a user key and a proxy key plus a fromDate and a toDate as java.util.Date values,
   * returns a long, and can raise tcRecursiveProxyException.
   */
  public abstract long setProxyForUser(long userKey, long proxyKey, Date fromDate, Date toDate)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public abstract tcResultSet getProxiedUser(long proxykey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * This method and the two service-account methods below take only long keys and declare only
   * tcAPIException, with no not-found exception.
   */
  public abstract void moveServiceAccount(long usordgkey, long ugpkey)
    throws tcAPIException, tcAPIException;

  public abstract void changeToServiceAccount(long usrordgkey)
    throws tcAPIException, tcAPIException;

  public abstract void changeFromServiceAccount(long usordgkey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUnAssignedGroups(long usrkey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Returns a boolean for a user and object key pair and declares a not-found exception for each
   * key.
   */
  public abstract boolean canResourceBeProvisioned(long usrkey, long objectkey)
    throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getActiveUsers(Map searchCriteria)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getProxyList(Map searchCriteria, String[] params)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findAllUsersFiltered(Map searchCriteria, String[] returnColumns)
    throws tcAPIException, tcAPIException;

  /**
   * Takes only a reason string and no user key.
   */
  public abstract void lockSelf(String reason)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;
}
