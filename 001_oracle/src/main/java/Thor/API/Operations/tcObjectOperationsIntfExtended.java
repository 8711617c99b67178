/*
 * Appends a context String to every object call, keeping each counterpart's parameter order and
 * declared exceptions. It also adds getNamex, closex, setLanguagex, setCountryx and setVariantx,
 * which have no counterpart declared in tcObjectOperationsIntf itself. Overload pairs carry over
 * with context appended, so resolution still depends on the other arguments. For example,
 * getAuthorizersx(5, ctx) selects the long form and getAuthorizersx(null, ctx) the Map form. The
 * interface extends nothing, so every method a caller can use is declared here.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote-side counterpart of tcObjectOperationsIntf. Each method keeps the name of a
 * tcObjectOperationsIntf method with an x suffix and takes the caller's wrapped context string as
 * its last argument.
 */
public abstract interface tcObjectOperationsIntfExtended
{
  /**
   * objectCriteria is a raw Map, and context follows it.
   */
  public abstract tcResultSet findObjectsx(Map objectCriteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAuthorizersx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * The Map form of getAuthorizersx. A null first argument can only bind here, since a long cannot
   * be null.
   */
  public abstract tcResultSet getAuthorizersx(Map objectCriteria, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministratorsx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministratorsx(Map objectCriteria, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * The two overloads differ by the Map in the middle, (long[], String) against (long[], Map,
   * String), so argument count picks between them.
   */
  public abstract tcResultSet findProvisionableObjectsForOrganizationsx(long[] orgKeys, String context)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsForOrganizationsx(long[] orgKeys, Map objectCriteria, String context)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  /**
   * The four-parameter overload below adds a leading String. getAssociatedUsersForRequestx has
   * those same four parameter types.
   */
  public abstract tcResultSet getAssociatedUsersx(long objectKey, Map objectCriteria, String context)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAssociatedUsersx(String requestType, long objectKey, Map objectCriteria, String context)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAssociatedOrganizationsx(long objectKey, Map objectCriteria, String context)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getDependenciesx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getProcessesForObjectx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Three parallel arrays followed by context. The signature leaves their lengths unchecked.
   */
  public abstract void addAdministratorsx(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll, String context)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * backup and rmvAll are adjacent booleans, so swapping them compiles without notice.
   */
  public abstract void addAdministratorx(long objectKey, long adminKey, boolean backup, boolean rmvAll, String context)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorsx(long objectKey, long[] adminKeys, String context)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * objectKey and adminKey are both long, so a reversed call still compiles.
   */
  public abstract void removeAdministratorx(long objectKey, long adminKey, String context)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorsx(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll, String context)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long objectKey, long adminKey, boolean backup, boolean rmvAll, String context)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAuditObjectivesx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * objectKey and userKey are both long, so a swap compiles.
   */
  public abstract void addAuthorizerx(long objectKey, long userKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuthorizerx(long objectKey, long userKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * This is the only method in this interface that declares tcCycleDetectedException.
   */
  public abstract void addDependencyx(long objectKey, long childKey, String context)
    throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeDependencyx(long objectKey, long childKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Context is the only argument, and the result is a String[].
   */
  public abstract String[] getObjectTypesx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * groupKey comes first, then objectKey, both long, so order is not checked.
   * decreaseGroupPriorityx has the same order.
   */
  public abstract void increaseGroupPriorityx(long groupKey, long objectKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract void decreaseGroupPriorityx(long groupKey, long objectKey, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Same parameter types as the four-argument getAssociatedUsersx, so only the name separates the
   * two.
   */
  public abstract tcResultSet getAssociatedUsersForRequestx(String requestType, long objectKey, Map objectCriteria, String context)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsForUserx(long userKey, Map objectCriteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract void addAuthorizersx(long objectKey, long[] userKeys, String context)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAuditObjectivesx(long objectKey, long[] auditObjectiveKeys, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void addAuditObjectivex(long objectKey, long auditObjectiveKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Declares tcGroupNotFoundException, which removeAuditObjectivex below does not.
   */
  public abstract void removeAuditObjectivesx(long objectKey, long[] auditObjectiveKeys, String context)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuditObjectivex(long objectKey, long auditObjectiveKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeAuthorizersx(long objectKey, long[] userKeys, String context)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * getUnassignedAdministratorsx(k, ctx) picks this two-argument form. Adding a third String
   * selects the forRequest form, with forRequest second and context last, and swapping those two
   * still compiles.
   */
  public abstract tcResultSet getUnassignedAdministratorsx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(long objectKey, String forRequest, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Same overload pair as getUnassignedAdministratorsx, resolved the same way.
   */
  public abstract tcResultSet getUnassignedAuthorizersx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuthorizersx(long objectKey, String forRequest, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuditObjectivesx(long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * userKeys and objectKeys are adjacent long[] parameters, so reversing them compiles.
   * tcBulkException is declared here too.
   */
  public abstract void disableAppsForUsersx(long[] userKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableAppsForOrganizationsx(long[] orgKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * Same two-array shape and exceptions as disableAppsForUsersx.
   */
  public abstract void enableAppsForUsersx(long[] userKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void enableAppsForOrganizationsx(long[] orgKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void revokeAppsForUsersx(long[] userKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void revokeAppsForOrganizationsx(long[] orgKeys, long[] objectKeys, String context)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * The key and a raw criteria Map come before context.
   */
  public abstract tcResultSet getServiceAccountListx(long key, Map objectCriteria, String context)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsx(Map objectCriteria, String context)
    throws tcAPIException, tcAPIException;

  /**
   * pwdPolicy and context are adjacent Strings, so a swapped call compiles.
   */
  public abstract boolean getPwdPolicyx(String pwdPolicy, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getReconciliationFieldsx(long RobjKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * reconFieldsData is a raw Map, so its keys and values are not type-checked.
   */
  public abstract void updateResourceObjectx(long RobjKey, Map reconFieldsData, String context)
    throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException;

  /**
   * Of the last five methods, this is the only one that declares a checked exception.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * No checked exceptions are declared, so failures can reach the caller only as unchecked
   * exceptions.
   */
  public abstract void closex(String context);

  /**
   * newLanguage comes before context, and both are Strings. setCountryx and setVariantx follow the
   * same order.
   */
  public abstract void setLanguagex(String newLanguage, String context);

  public abstract void setCountryx(String newCountry, String context);

  public abstract void setVariantx(String newVariant, String context);
}
