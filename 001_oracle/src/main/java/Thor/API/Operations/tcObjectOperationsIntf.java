/*
 * Declares calls on objects identified by a long key. They find objects by a criteria map; read
 * and change administrators, authorizers, audit objectives and dependencies; read processes; find
 * provisionable objects for users or organizations; and enable, disable or revoke objects for sets
 * of users or organizations. Many reads come in pairs, one taking a long key and one a raw Map,
 * and many writes in pairs, one taking a single key and one a long[] of keys. Results are
 * tcResultSet, String[], boolean or void. Several methods take two longs or two long[] in a row,
 * which the compiler cannot tell apart.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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
 * Legacy API operations. tcObjectOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcObjectOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcObjectOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Criteria arrive as a raw Map, so neither keys nor value types are checked at compile time.
   */
  public abstract tcResultSet findObjects(Map objectCriteria)
    throws tcAPIException, tcAPIException;

  /**
   * Overloaded with the Map form below. getAuthorizers(42) widens the int to long and uses this
   * form, while getAuthorizers(null) can only match the Map form.
   */
  public abstract tcResultSet getAuthorizers(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAuthorizers(Map objectCriteria)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Same long/Map overload pair as getAuthorizers, resolved the same way.
   */
  public abstract tcResultSet getAdministrators(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministrators(Map objectCriteria)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Declares tcBulkException along with tcOrganizationNotFoundException, as the organization
   * enable, disable and revoke methods further down do.
   */
  public abstract tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys, Map objectCriteria)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  /**
   * The overload below adds a leading String. getAssociatedUsersForRequest has exactly that
   * three-parameter shape as well.
   */
  public abstract tcResultSet getAssociatedUsers(long objectKey, Map objectCriteria)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAssociatedUsers(String requestType, long objectKey, Map objectCriteria)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAssociatedOrganizations(long objectKey, Map objectCriteria)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  /**
   * Returns the result for one object key and declares tcObjectNotFoundException for a key with no
   * object behind it.
   */
  public abstract tcResultSet getDependencies(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getProcessesForObject(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * adminKeys, backup and rmvAll are separate arrays. The signature does not tie their lengths
   * together, so any mismatch can only be caught by the implementation.
   */
  public abstract void addAdministrators(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * The single-key form of addAdministrators, with backup and rmvAll as plain adjacent booleans
   * that can be swapped without a compile error.
   */
  public abstract void addAdministrator(long objectKey, long adminKey, boolean backup, boolean rmvAll)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes only keys, with no backup or rmvAll arrays.
   */
  public abstract void removeAdministrators(long objectKey, long[] adminKeys)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrator(long objectKey, long adminKey)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Same parallel-array shape as addAdministrators, with the same unchecked lengths.
   */
  public abstract void updateAdministrators(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrator(long objectKey, long adminKey, boolean backup, boolean rmvAll)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAuditObjectives(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * objectKey and userKey are both long, so swapping them still compiles.
   */
  public abstract void addAuthorizer(long objectKey, long userKey)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuthorizer(long objectKey, long userKey)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * This is the only method here that declares tcCycleDetectedException. removeDependency takes
   * the same two keys but does not declare it.
   */
  public abstract void addDependency(long objectKey, long childKey)
    throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeDependency(long objectKey, long childKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Takes no arguments and returns a String[] rather than a tcResultSet.
   */
  public abstract String[] getObjectTypes()
    throws tcAPIException, tcAPIException;

  /**
   * groupKey comes before objectKey here, the reverse of most methods in this interface. Both are
   * long, so a swapped call compiles, and decreaseGroupPriority has the same order.
   */
  public abstract void increaseGroupPriority(long groupKey, long objectKey)
    throws tcAPIException, tcAPIException;

  public abstract void decreaseGroupPriority(long groupKey, long objectKey)
    throws tcAPIException, tcAPIException;

  /**
   * Has the same parameter types as the three-argument getAssociatedUsers, so only the method name
   * decides which one runs.
   */
  public abstract tcResultSet getAssociatedUsersForRequest(String requestType, long objectKey, Map objectCriteria)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  /**
   * Declares only tcAPIException, with no user-specific exception.
   */
  public abstract tcResultSet findProvisionableObjectsForUser(long userKey, Map objectCriteria)
    throws tcAPIException, tcAPIException;

  /**
   * The array form of addAuthorizer. Each key in userKeys goes with the same objectKey.
   */
  public abstract void addAuthorizers(long objectKey, long[] userKeys)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAuditObjectives(long objectKey, long[] auditObjectiveKeys)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void addAuditObjective(long objectKey, long auditObjectiveKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Declares tcGroupNotFoundException, which the single-key removeAuditObjective and
   * addAuditObjectives do not, so callers of these forms handle different checked exceptions.
   */
  public abstract void removeAuditObjectives(long objectKey, long[] auditObjectiveKeys)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuditObjective(long objectKey, long auditObjectiveKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeAuthorizers(long objectKey, long[] userKeys)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Overloaded with a (long, String forRequest) form, and getUnassignedAuthorizers has the same
   * pair.
   */
  public abstract tcResultSet getUnassignedAdministrators(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(long objectKey, String forRequest)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuthorizers(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuthorizers(long objectKey, String forRequest)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuditObjectives(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * userKeys and objectKeys are both long[], so passing them in the wrong order compiles. Declares
   * tcBulkException alongside tcUserNotFoundException.
   */
  public abstract void disableAppsForUsers(long[] userKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * The organization counterpart, which declares tcOrganizationNotFoundException in place of
   * tcUserNotFoundException.
   */
  public abstract void disableAppsForOrganizations(long[] orgKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void enableAppsForUsers(long[] userKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void enableAppsForOrganizations(long[] orgKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void revokeAppsForUsers(long[] userKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void revokeAppsForOrganizations(long[] orgKeys, long[] objectKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * Takes a long key and a raw criteria Map, the same shape as getAssociatedOrganizations.
   */
  public abstract tcResultSet getServiceAccountList(long key, Map objectCriteria)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjects(Map objectCriteria)
    throws tcAPIException, tcAPIException;

  /**
   * Takes a String and returns a boolean. It is the only method here that returns boolean.
   */
  public abstract boolean getPwdPolicy(String pwdPolicy)
    throws tcAPIException, tcAPIException;

  /**
   * RobjKey is a plain long like the other key parameters, despite its capitalised name.
   */
  public abstract tcResultSet getReconciliationFields(long RobjKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * reconFieldsData is a raw Map. tcInvalidAttributeException is declared alongside
   * tcObjectNotFoundException.
   */
  public abstract void updateResourceObject(long RobjKey, Map reconFieldsData)
    throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException;
}
