/*
 * Declares the abstract operations on groups keyed by a long groupPK: user and group membership
 * with priorities, administrators, forms, menu items, provision policies, membership rules, object
 * permissions, and group creation, search, update and deletion. Most single-item methods have bulk
 * counterparts over long[] arrays, some with parallel boolean[] or int[] arrays, and many of those
 * add tcBulkException. Every method declares tcAPIException, and most also declare
 * tcGroupNotFoundException. Search criteria travel as raw Map objects, so their content is not
 * checked at compile time.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.util.Map;

/**
 * Legacy API operations. tcGroupOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcGroupOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcGroupOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * One overload takes the group key and the other a raw Map of criteria. Both return a
   * tcResultSet, and both declare tcGroupNotFoundException even though the Map form takes no
   * separate key.
   */
  public abstract tcResultSet getAdministrators(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministrators(Map searchCriteria)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Returns a boxed Boolean. Assigning the result to a boolean auto-unboxes it, which throws
   * NullPointerException if the returned reference is null.
   */
  public abstract Boolean isUserGroupMember(long groupPK, long userPK)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * The two-argument form and the three-argument form with addToParents declare the same
   * exceptions. The same pairing recurs for addMemberUser, addMemberUsers and removeMemberUsers.
   */
  public abstract void removeMemberUser(long groupPK, long userPK)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void removeMemberUser(long groupPK, long userPK, boolean addToParents)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void addMemberUser(long groupPK, long userPK)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void addMemberUser(long groupPK, long userPK, boolean addToParents)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * userPKs, isProvAdmin and isMemAdmin match the single-admin parameters of addAdministrator, but
   * nothing in the signature ties the three array lengths together. Unlike the single form, this
   * one adds tcBulkException.
   */
  public abstract void addAdministrators(long groupPK, long[] userPKs, boolean[] isProvAdmin, boolean[] isMemAdmin)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void addAdministrator(long groupPK, long userPK, boolean isProvAdmin, boolean isMemAdmin)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException, tcAPIException;

  /**
   * Takes adminPKs rather than userPKs. Among the administrator methods, only the add forms
   * declare tcAdminGroupInvalidException.
   */
  public abstract void removeAdministrators(long groupPK, long[] adminPKs)
    throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void removeAdministrator(long groupPK, long adminPK)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException;

  /**
   * Uses the same array shape as addAdministrators, but is keyed by adminPKs and does not declare
   * tcAdminGroupInvalidException.
   */
  public abstract void updateAdministrators(long groupPK, long[] adminPKs, boolean[] isProvAdmin, boolean[] isMemAdmin)
    throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void updateAdministrator(long groupPK, long adminPK, boolean isProvAdmin, boolean isMemAdmin)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException;

  /**
   * Overloaded like getAdministrators, with a long key or a raw Map of criteria; both forms
   * declare tcGroupNotFoundException.
   */
  public abstract tcResultSet getUnassignedAdministrators(long groupPK)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(Map searchCriteria)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Declares tcInvalidMemberGroupException as well as tcMemberGroupNotFoundException.
   * removeMemberGroup drops the first of these, while the bulk addMemberGroups and
   * removeMemberGroups keep it.
   */
  public abstract void addMemberGroup(long groupPK, long memberGroupPK)
    throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException;

  public abstract void addMemberGroups(long groupPK, long[] memberGroupPKs)
    throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * Unlike most array-taking methods here, neither addMemberUsers overload nor either
   * removeMemberUsers overload declares tcBulkException. Callers therefore see only the exception
   * types of the single-user calls.
   */
  public abstract void addMemberUsers(long groupPK, long[] memberUserPKs)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void addMemberUsers(long groupPK, long[] memberUserPKs, boolean addToParents)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * Returns a long and declares no tcGroupNotFoundException. It is the only method here that
   * declares tcDuplicateGroupException or tcInvalidAttributeException.
   */
  public abstract long createGroup(Map groupInfo)
    throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException, tcAPIException;

  /**
   * The decrease, increase and setMemberGroupPriority methods form one family keyed by groupPK and
   * memberGroupPK, and only the set variant takes an explicit int priority. The user-priority
   * methods follow the same shape with userPK.
   */
  public abstract void decreaseMemberGroupPriority(long groupPK, long memberGroupPK)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

  public abstract void decreaseMemberUserPriority(long groupPK, long userPK)
    throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Declares only tcAPIException. The second overload adds a String searchOperator alongside the
   * raw Map of criteria.
   */
  public abstract tcResultSet findGroups(Map searchCriteria)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findGroups(Map searchCriteria, String searchOperator)
    throws tcAPIException, tcAPIException;

  /**
   * Combines a group key with a raw Map of criteria, whereas getAdministrators and
   * getUnassignedAdministrators take one or the other.
   */
  public abstract tcResultSet getUnassignedMemberUsers(long groupPK, Map searchCriteria)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedMemberGroups(long groupPK, Map searchCriteria)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAllMemberUsers(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * The paged overload appends fromRow, numRows, orderBy and noOrder to the one-key form.
   * getAllMembers and getAllMemberUsersAndGroups repeat exactly this five-parameter shape.
   */
  public abstract tcResultSet getAllMemberUsers(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * getMemberGroups and getAllMemberGroups share one signature and exception list, as do
   * getMemberUsers and the one-key getAllMemberUsers. The signatures alone therefore do not
   * distinguish either pair.
   */
  public abstract tcResultSet getMemberGroups(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllMemberGroups(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * The only method in this interface that returns tcDataSetData instead of tcResultSet. Its
   * parameter is named parentGroupPK rather than groupPK.
   */
  public abstract tcDataSetData getAllMemberGroupsData(long parentGroupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllParentGroups(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getMemberUsers(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract void increaseMemberGroupPriority(long groupPK, long memberGroupPK)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

  public abstract void increaseMemberUserPriority(long groupPK, long userPK)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void removeMemberGroup(long groupPK, long memberGroupPK)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

  /**
   * Unlike removeMemberGroup, this declares tcInvalidMemberGroupException, as addMemberGroups
   * does.
   */
  public abstract void removeMemberGroups(long groupPK, long[] memberGroupPKs)
    throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void removeMemberUsers(long groupPK, long[] memberUserPKs)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void removeMemberUsers(long groupPK, long[] memberUserPKs, boolean addToParents)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void setMemberGroupPriority(long groupPK, long memberGroupPK, int priority)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

  public abstract void setMemberUserPriority(long groupPK, long userPK, int priority)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * Identifies the group by a tcResultSet rather than a key, paired with the groupInfo Map. It is
   * the only method here that declares tcStaleDataUpdateException.
   */
  public abstract void updateGroup(tcResultSet groupRS, Map groupInfo)
    throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException, tcAPIException;

  /**
   * formVersion is a long, while mode and displayOrder are ints. addForms takes one array per
   * parameter, again with nothing in the signature coupling their lengths.
   */
  public abstract void addForm(long groupPK, long formPK, long formVersion, int mode, int displayOrder)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

  public abstract void addForms(long groupPK, long[] formPKs, long[] formVersions, int[] modes, int[] displayOrder)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeForm(long groupPK, long formPK)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

  public abstract void removeForms(long groupPK, long[] formPKs)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedForms(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedForms(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllForms()
    throws tcAPIException, tcAPIException;

  /**
   * The menu item methods declare tcFormNotFoundException rather than a separate type, so callers
   * catch the same exception as for the form methods.
   */
  public abstract void addMenuItem(long groupPK, long menuPK)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

  public abstract void addMenuItems(long groupPK, long[] menuPKs)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeMenuItem(long groupPK, long menuPK)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

  public abstract void removeMenuItems(long groupPK, long[] menuPKs)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedMenuItems(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedMenuItems(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllMenuItems()
    throws tcAPIException, tcAPIException;

  /**
   * Both the policy and membership-rule families take long ruleKey values. The policy family
   * declares tcPolicyNotFoundException and the rule family declares tcRuleNotFoundException.
   */
  public abstract void addProvisionPolicy(long groupPK, long ruleKey)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException;

  public abstract void addProvisionPolicies(long groupPK, long[] ruleKeys)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeProvisionPolicy(long groupPK, long ruleKey)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException;

  public abstract void removeProvisionPolicies(long groupPK, long[] ruleKeys)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedProvisionPolicies(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedProvisionPolicies(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllProvisionPolicies()
    throws tcAPIException, tcAPIException;

  public abstract void addMembershipRule(long groupPK, long ruleKey)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException;

  public abstract void addMembershipRules(long groupPK, long[] ruleKeys)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeMembershipRule(long groupPK, long ruleKey)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException;

  public abstract void removeMembershipRules(long groupPK, long[] ruleKeys)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedMembershipRules(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Declares tcGroupNotFoundException, while findUnassignedMembershipRules below declares only
   * tcAPIException.
   */
  public abstract tcResultSet findAssignedMembershipRules(Map searchCriteria)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedMembershipRules(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet findUnassignedMembershipRules(Map searchCriteria)
    throws tcAPIException;

  public abstract tcResultSet getAllMembershipRules()
    throws tcAPIException, tcAPIException;

  /**
   * The create, fill and update booleans become parallel boolean arrays in addObjectPermissions.
   * By contrast, updateObjectPermission takes a raw Map perms and updateObjectPermissions takes a
   * DataObjectPermissions array.
   */
  public abstract void addObjectPermission(long groupPK, long objectPK, boolean create, boolean fill, boolean update)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  public abstract void addObjectPermissions(long groupPK, long[] objectPKs, boolean[] create, boolean[] fill, boolean[] update)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeObjectPermission(long groupPK, long objectPK)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  /**
   * The array here is named objectIds, whereas addObjectPermissions calls its array objectPKs.
   */
  public abstract void removeObjectPermissions(long groupPK, long[] objectIds)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedObjectPermissions(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAssignedObjectPermissions(Map searchCriteria)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedObjectPermissions(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedObjectPermissions(Map searchCriteria)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllObjectPermissions()
    throws tcAPIException, tcAPIException;

  public abstract void updateObjectPermission(long groupPK, long objectPK, Map perms)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  public abstract void deleteGroup(long groupPK)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes an array but, unlike removeMemberGroups, removeForms and the other bulk removals,
   * declares no tcBulkException.
   */
  public abstract void deleteGroups(long[] groupPKs)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllMembers(long groupPK)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAllMembers(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes only the group key, returns nothing, and declares the same exceptions as the one-key
   * getAllMembers.
   */
  public abstract void removeAllMembers(long groupPK)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract void updateObjectPermissions(long groupPK, DataObjectPermissions[] perms)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

  /**
   * Pairs a raw Map of criteria with a long userPK and declares only tcAPIException. The contract
   * therefore gives no dedicated exception for an unknown userPK.
   */
  public abstract tcResultSet findUnAssignedGroups(Map searchCriteria, long userPK)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAllMemberUsersAndGroups(long groupPK)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAllMemberUsersAndGroups(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException;

  /**
   * Paged like getAllMembers, but has String[] attributes and returnAttributes where the other
   * paged methods have a single orderBy. It takes no group key and does not declare
   * tcGroupNotFoundException.
   */
  public abstract tcResultSet findGroupsFiltered(Map searchCriteria, String[] attributes, int fromRow, int numRows, String[] returnAttributes, boolean noOrder)
    throws tcAPIException, tcAPIException;
}
