/*
 * Mirrors the user-management operations one to one, keeping the parameter order, return type and
 * declared exceptions of each, and appends a String context as the last argument. Overloads remain
 * distinct after the append because their earlier arguments still differ. Five more members,
 * getNamex, closex, setLanguagex, setCountryx and setVariantx, have no counterpart among the
 * methods declared in tcUserOperationsIntf itself. The interface extends nothing, so an
 * implementer supplies every method listed here.
 */
package Thor.API.Operations;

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
 * Remote-side counterpart of tcUserOperationsIntf. Each method keeps the name of a
 * tcUserOperationsIntf method with an x suffix and takes the caller's wrapped context string as
 * its last argument.
 */
public abstract interface tcUserOperationsIntfExtended
{
  /**
   * Same keys and exceptions as enableAppForUser, with context after both keys; disableAppForUserx
   * has the identical shape.
   */
  public abstract void enableAppForUserx(long userKey, long objectKey, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * The two getAvailableObjectsx overloads differ only by the params Map placed before context, so
   * a call with a key array and a single string resolves to this one.
   */
  public abstract tcResultSet getAvailableObjectsx(long[] users, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsx(long[] users, Map params, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * The context string is the only argument here; the overload below puts a filter Map in front of
   * it.
   */
  public abstract tcResultSet getAvailableObjectsForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForSelfx(Map params, String context)
    throws tcAPIException, tcAPIException;

  /**
   * In the overload below, the boolean flag sits between the object key and context, mirroring
   * provisionObject with its flag.
   */
  public abstract long provisionObjectx(long userKey, long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract long provisionObjectx(long userKey, long objectKey, boolean flag, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract void revokeObjectx(long userKey, long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract void disableAppForUserx(long userKey, long objectKey, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * Takes nothing but context; getChallengeValuesForUserx adds a user key before it.
   */
  public abstract tcResultSet getChallengeValuesForSelfx(String context)
    throws tcAPIException, tcQuestionsNotDefinedException, tcAPIException;

  public abstract tcResultSet getChallengeValuesForUserx(long userKey, String context)
    throws tcAPIException, tcQuestionsNotDefinedException, tcUserNotFoundException, tcAPIException;

  public abstract void updateProxyForUserx(long userKey, Map params, String context)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  /**
   * Three overloads, all ending in context. In the middle one, group and context are adjacent
   * strings, so swapping them still compiles and the group value would be read as context.
   */
  public abstract tcResultSet findUsersx(Map params, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersx(Map params, String group, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersx(Map params, String userName, String[] byValues, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectsx(long userID, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void setChallengeValuesForSelfx(Map userdata, String context)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcAPIException;

  /**
   * Three strings in a row, mode, plainText and context, so any swap compiles without error and
   * only the position decides the meaning.
   */
  public abstract tcResultSet getEncodedValuex(String mode, String plainText, String context)
    throws tcAPIException, tcAPIException;

  public abstract long createUserx(Map params, String context)
    throws tcAPIException, tcDuplicateUserException, tcAttributeMissingException, tcInvalidAttributeException, tcAPIException;

  /**
   * isID comes before context; the overload below drops it and keeps the tcResultSet, the Map and
   * context in the same order.
   */
  public abstract void updateUserx(tcResultSet result, Map params, boolean isID, String context)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract void updateUserx(tcResultSet result, Map params, String context)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract tcResultSet findAllUsersx(Map params, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getGroupsx(long userID, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getGroupsx(Map params, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Bulk forms such as this one take the key array first and context last, and add tcBulkException
   * just as their counterparts in tcUserOperationsIntf do.
   */
  public abstract void deleteUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void disableUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void disableUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void enableUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void enableUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  /**
   * Four consecutive strings: the old value, the new value, the confirmation, then context.
   * changeCredForSelfx has the same layout, so arguments must be placed by position.
   */
  public abstract void changePasswordforSelfx(String oldPassword, String newPassword, String confirmNewPassword, String context)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public abstract void changeCredForSelfx(String oldCred, String newCred, String confirmNewCred, String context)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForUserx(long[] users, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getSelfProfilex(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getSelfProfileFilteredx(String[] attrNames, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Seven arguments, with context placed after the ascending flag; the shorter overload below
   * carries only the Map, attrNames and context.
   */
  public abstract tcResultSet findUsersFilteredx(Map userdata, String[] attrNames, int startRecord, int numberOfRecords, String[] orderByAttrList, boolean ascending, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersFilteredx(Map userdata, String[] attrNames, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Returns an int like findUsersFilteredCount, with context appended after the attribute array.
   */
  public abstract int findUsersFilteredCountx(Map searchCriteria, String[] returnVectorAtributes, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectAuthorizationPermissionsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByTypex(long userKey, String type, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByTypeStatusx(long userKey, String type, String status, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Four strings, ObjectName, ObjectForm, ParentKey and context, all of the same type, so order
   * alone separates them.
   */
  public abstract String[] getUserFromObjectInfox(String ObjectName, String ObjectForm, String ParentKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract ResourceData provisionResourcex(long userKey, long objectkey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  /**
   * The doNotifyGroup boolean precedes context; the overload above has only the two keys and
   * context.
   */
  public abstract ResourceData provisionResourcex(long userKey, long objectkey, boolean doNotifyGroup, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public abstract void revokeObjectsx(long userKey, long[] objects, String context)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void enableAppsForUserx(long userKey, long[] apps, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableAppsForUserx(long userKey, long[] apps, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getMenuListForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getMenuListx(long objKey, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract boolean compareChallengeValuesForSelfx(Map userdata, String context)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcAPIException;

  public abstract boolean isChallengeQuestionsSetForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract void unlockUsersx(long[] users, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getProxyDetailsx(long pkey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteProxiesx(long pkey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Declares only tcAPIException and tcUserNotFoundException, matching deleteProxy.
   */
  public abstract void deleteProxyx(long pkey, long proxykey, String context)
    throws tcAPIException, tcUserNotFoundException;

  /**
   * Context follows both Date arguments; the long return value is passed straight through from the
   * same signature as setProxyForUser.
   */
  public abstract long setProxyForUserx(long userKey, long proxyKey, Date fromDate, Date toDate, String context)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public abstract tcResultSet getProxiedUserx(long proxykey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void moveServiceAccountx(long usordgkey, long ugpkey, String context)
    throws tcAPIException, tcAPIException;

  public abstract void changeToServiceAccountx(long usrordgkey, String context)
    throws tcAPIException, tcAPIException;

  public abstract void changeFromServiceAccountx(long usordgkey, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUnAssignedGroupsx(long usrkey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract boolean canResourceBeProvisionedx(long usrkey, long objectkey, String context)
    throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getActiveUsersx(Map searchCriteria, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Takes the criteria Map and a params string array before context, and keeps
   * tcUserNotFoundException from getProxyList.
   */
  public abstract tcResultSet getProxyListx(Map searchCriteria, String[] params, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findAllUsersFilteredx(Map searchCriteria, String[] returnColumns, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Two strings, the reason then context, so swapping them compiles.
   */
  public abstract void lockSelfx(String reason, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Takes only context, returns a String and declares tcAPIException.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * Declares no checked exceptions, so callers need no try block; setLanguagex, setCountryx and
   * setVariantx below also declare none and each take a value followed by context.
   */
  public abstract void closex(String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
