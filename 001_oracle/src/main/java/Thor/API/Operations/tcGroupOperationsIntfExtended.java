/*
 * Declares a group operations contract in which every method ends with a String context argument.
 * Lookups and finders mostly return tcResultSet; one returns tcDataSetData, membership is tested
 * through a boxed Boolean, and group creation returns the new key as a long. Most kinds of
 * assignment come in single-key and array-key forms: administrators, member users and groups,
 * forms, menu items, provision policies, membership rules and data-object permissions. Most array
 * forms also declare tcBulkException. No call order is declared, and callers choose an overload by
 * argument shape.
 */
package Thor.API.Operations;

import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.util.Map;

/**
 * Every Map parameter here is a raw Map, so the compiler checks neither key nor value types when a
 * caller fills one in.
 */
public abstract interface tcGroupOperationsIntfExtended{
	/**
	 * Keyed form of the administrator lookup; the next overload takes a Map of parameters in place
	 * of the group key and declares the same exceptions.
	 */
	public abstract tcResultSet getAdministratorsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAdministratorsx(Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The return type is a boxed Boolean, so the declared type admits null, and a caller that
	 * unboxes it directly would get a NullPointerException on null.
	 */
	public abstract Boolean isUserGroupMemberx(long userKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Differs from the next overload only by the missing boolean del; the declarations alone do
	 * not say which del value this form corresponds to.
	 */
	public abstract void removeMemberUserx(long userKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeMemberUserx(long userKey, long groupKey, boolean del, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Likewise lacks the isCascade flag of the overload that follows; the same pairing recurs for
	 * the bulk addMemberUsersx and removeMemberUsersx forms.
	 */
	public abstract void addMemberUserx(long userKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addMemberUserx(long userKey, long groupKey, boolean isCascade, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Bulk add pairs one adminKeys array with two boolean arrays; nothing in the signature
	 * requires the three lengths to match.
	 */
	public abstract void addAdministratorsx(long groupKey, long[] adminKeys, boolean[] isEditable, boolean[] isAssignable, String context) throws Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcAdminGroupInvalidException, Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	/**
	 * Single-item methods put the item key before groupKey, while bulk methods put groupKey first;
	 * swapping two long arguments still compiles, so argument order has to be checked by eye.
	 */
	public abstract void addAdministratorx(long adminKey, long groupKey, boolean isEditable, boolean isAssignable, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcAdminGroupInvalidException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Only the two add methods declare tcAdminGroupInvalidException; removal and update of
	 * administrators do not.
	 */
	public abstract void removeAdministratorsx(long groupKey, long[] adminKeys, String context) throws Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeAdministratorx(long adminKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Same array shape as addAdministratorsx, but without tcAdminGroupInvalidException.
	 */
	public abstract void updateAdministratorsx(long groupKey, long[] adminKeys, boolean[] isEditable, boolean[] isAssignable, String context) throws Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void updateAdministratorx(long adminKey, long groupKey, boolean isEditable, boolean isAssignable, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Keyed and Map overloads for unassigned administrators, mirroring the getAdministratorsx
	 * pair.
	 */
	public abstract tcResultSet getUnassignedAdministratorsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedAdministratorsx(Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * This single add and both bulk member-group methods declare tcInvalidMemberGroupException,
	 * but removeMemberGroupx does not.
	 */
	public abstract void addMemberGroupx(long memberGroupKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcInvalidMemberGroupException, Thor.API.Exceptions.tcAPIException;

	public abstract void addMemberGroupsx(long groupKey, long[] memberGroupKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcInvalidMemberGroupException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	/**
	 * The member-user bulk methods declare no tcBulkException, unlike most other array-taking
	 * methods here, so callers have no bulk exception to catch for them.
	 */
	public abstract void addMemberUsersx(long groupKey, long[] userKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addMemberUsersx(long groupKey, long[] userKeys, boolean isCascade, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Attributes arrive in a raw Map; the declared failures are tcInvalidAttributeException and
	 * tcDuplicateGroupException rather than a not-found case.
	 */
	public abstract long createGroupx(Map parameters, String context) throws Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcDuplicateGroupException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Priority can be changed with the decrease and increase methods or set to a given int through
	 * setMemberGroupPriorityx and setMemberUserPriorityx.
	 */
	public abstract void decreaseMemberGroupPriorityx(long memberGroupKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void decreaseMemberUserPriorityx(long userKey, long groupKey, String context) throws Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Declares only tcAPIException, with no group-not-found case; the next overload adds an
	 * orderBy string.
	 */
	public abstract tcResultSet findGroupsx(Map parameters, String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet findGroupsx(Map parameters, String orderBy, String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Both unassigned-member lookups take the group key and a Map together, unlike the Map-only
	 * overloads used elsewhere.
	 */
	public abstract tcResultSet getUnassignedMemberUsersx(long groupKey, Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedMemberGroupsx(long groupKey, Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The paged overload adds startRow, pageSize, orderBy and ascending; the signature fixes
	 * neither the base of startRow nor the handling of a zero or negative pageSize.
	 */
	public abstract tcResultSet getAllMemberUsersx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMemberUsersx(long groupKey, int startRow, int pageSize, String orderBy, boolean ascending, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * One of three member-group lookups, alongside getAllMemberGroupsx and
	 * getAllMemberGroupsDatax; the last of these returns tcDataSetData instead of tcResultSet.
	 */
	public abstract tcResultSet getMemberGroupsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMemberGroupsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcDataSetData getAllMemberGroupsDatax(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllParentGroupsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Pairs with getAllMemberUsersx above, as getMemberGroupsx pairs with getAllMemberGroupsx.
	 */
	public abstract tcResultSet getMemberUsersx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void increaseMemberGroupPriorityx(long memberGroupKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void increaseMemberUserPriorityx(long userKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The single removal declares no tcInvalidMemberGroupException; the bulk form below adds it
	 * together with tcBulkException.
	 */
	public abstract void removeMemberGroupx(long memberGroupKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeMemberGroupsx(long groupKey, long[] memberGroupKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcInvalidMemberGroupException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeMemberUsersx(long groupKey, long[] userKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeMemberUsersx(long groupKey, long[] userKeys, boolean del, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * newPriority is a plain int; its valid range and the result of a duplicate or out-of-range
	 * value are not fixed by this declaration.
	 */
	public abstract void setMemberGroupPriorityx(long memberGroupKey, long groupKey, int newPriority, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcMemberGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void setMemberUserPriorityx(long userKey, long groupKey, int newPriority, String context) throws Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Takes the group as a tcResultSet alongside the Map of changes, and is the only method here
	 * that declares tcStaleDataUpdateException.
	 */
	public abstract void updateGroupx(tcResultSet group, Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcStaleDataUpdateException, Thor.API.Exceptions.tcAPIException;

	/**
	 * View and edit rights are ints, not booleans, and two form keys are passed; the permitted int
	 * values are not fixed here.
	 */
	public abstract void addFormx(long formKey, long formKeyInCollection, long groupKey, int canView, int canEdit, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Takes four arrays next to groupKey, and the signature cannot tie their lengths together.
	 */
	public abstract void addFormsx(long groupKey, long[] formKeys, long[] formKeysInCollection, int[] canView, int[] canEdit, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeFormx(long formKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeFormsx(long groupKey, long[] formKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	/**
	 * The assigned, unassigned and all lookups repeat below for menu items, provision policies,
	 * membership rules and object permissions.
	 */
	public abstract tcResultSet getAssignedFormsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedFormsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The getAll lookups take no group key, so they declare only tcAPIException.
	 */
	public abstract tcResultSet getAllFormsx(String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Menu-item methods declare tcFormNotFoundException as their not-found case; no
	 * menu-item-specific exception appears here.
	 */
	public abstract void addMenuItemx(long menuItemKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addMenuItemsx(long groupKey, long[] menuItemKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeMenuItemx(long menuItemKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeMenuItemsx(long groupKey, long[] menuItemKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcFormNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract tcResultSet getAssignedMenuItemsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedMenuItemsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMenuItemsx(String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Provision-policy methods follow the single and bulk add/remove pattern, with
	 * tcPolicyNotFoundException as the item not-found case.
	 */
	public abstract void addProvisionPolicyx(long policyKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcPolicyNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addProvisionPoliciesx(long groupKey, long[] policyKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcPolicyNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeProvisionPolicyx(long policyKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcPolicyNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeProvisionPoliciesx(long groupKey, long[] policyKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcPolicyNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract tcResultSet getAssignedProvisionPoliciesx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedProvisionPoliciesx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllProvisionPoliciesx(String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Membership-rule methods use the same pattern with tcRuleNotFoundException.
	 */
	public abstract void addMembershipRulex(long ruleKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcRuleNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addMembershipRulesx(long groupKey, long[] ruleKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcRuleNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeMembershipRulex(long ruleKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcRuleNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeMembershipRulesx(long groupKey, long[] ruleKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcRuleNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract tcResultSet getAssignedMembershipRulesx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The Map-based finder for assigned rules declares tcGroupNotFoundException, while the
	 * unassigned finder below declares only tcAPIException.
	 */
	public abstract tcResultSet findAssignedMembershipRulesx(Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedMembershipRulesx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet findUnassignedMembershipRulesx(Map parameters, String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMembershipRulesx(String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Each permission is given as three booleans; the bulk form below takes one boolean array per
	 * flag.
	 */
	public abstract void addObjectPermissionx(long dataObjectKey, long groupKey, boolean canCreate, boolean canRead, boolean canUpdate, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void addObjectPermissionsx(long groupKey, long[] dataObjectKeys, boolean[] canCreate, boolean[] canRead, boolean[] canUpdate, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract void removeObjectPermissionx(long dataObjectKey, long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeObjectPermissionsx(long groupKey, long[] dataObjectKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	public abstract tcResultSet getAssignedObjectPermissionsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The Map overloads of the permission lookups declare tcGroupNotFoundException, just like the
	 * keyed forms.
	 */
	public abstract tcResultSet getAssignedObjectPermissionsx(Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedObjectPermissionsx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getUnassignedObjectPermissionsx(Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllObjectPermissionsx(String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Changes to an existing permission are passed as a raw Map rather than the boolean flags used
	 * when adding.
	 */
	public abstract void updateObjectPermissionx(long dataObjectKey, long groupKey, Map parameters, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void deleteGroupx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * The array form of deletion declares no tcBulkException, like the member-user bulk methods.
	 */
	public abstract void deleteGroupsx(long[] groupKeys, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMembersx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Uses the same paging parameters as getAllMemberUsersx.
	 */
	public abstract tcResultSet getAllMembersx(long groupKey, int startRow, int pageSize, String orderBy, boolean ascending, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract void removeAllMembersx(long groupKey, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * Takes DataObjectPermissions objects instead of separate boolean arrays.
	 */
	public abstract void updateObjectPermissionsx(long groupKey, DataObjectPermissions[] permissions, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcDataObjectNotFoundException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcBulkException;

	/**
	 * The Map comes first and groupKey second, the reverse of the order used by
	 * getUnassignedMemberGroupsx.
	 */
	public abstract tcResultSet findUnAssignedGroupsx(Map parameters, long groupKey, String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Names the key objectId rather than groupKey; the paged overload calls its sort column
	 * attrName and its direction sortOrderAsc.
	 */
	public abstract tcResultSet getAllMemberUsersAndGroupsx(long objectId, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	public abstract tcResultSet getAllMemberUsersAndGroupsx(long objectId, int startRow, int pageSize, String attrName, boolean sortOrderAsc, String context) throws Thor.API.Exceptions.tcGroupNotFoundException, Thor.API.Exceptions.tcAPIException;

	/**
	 * orderBy[] and previousSORTCOLUMNS[] use C-style brackets, which Java treats the same as
	 * String[].
	 */
	public abstract tcResultSet findGroupsFilteredx(Map hashMap, String orderBy[], int startRow, int pageSize, String previousSORTCOLUMNS[], boolean ascending, String context) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * These last five methods match the tail of tcHelpOperationsIntfExtended; closex and the three
	 * locale setters declare no checked exceptions.
	 */
	public abstract String getNamex(String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract void closex(String context);

	public abstract void setLanguagex(String language, String context);

	public abstract void setCountryx(String country, String context);

	public abstract void setVariantx(String variant, String context);

}
