package oracle.iam.identity.usermgmt.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.ObligationName;
import oracle.iam.platform.authz.vo.Obligation;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The obligations of one authorization policy on users: the management chain of the logged-in
 * user (isManager), the organization of the logged-in user (sameOrg), listed organizations (UDC),
 * listed organizations with their child organizations (UDCHA), all organizations (UDCAO), and the
 * attributes that may be viewed. A policy without organization or management chain obligations, or
 * one over all organizations, does not restrict users.
 */
public class PolicyObligation {

	private boolean mgmtChain;
	private boolean onlyLoggedInUserOrg;
	private boolean allOrgs;
	private Set<String> orgKeys = new HashSet<String>();
	private Set<String> viewableAttrs;

	public PolicyObligation(List<Obligation> obligations) {
		// Obligations of every name are merged; unknown names are ignored, and repeats add values
		// or set a flag again.
		for (Obligation obligation : obligations) {
			String name = obligation.getName();
			if (name.equals(ObligationName.IS_MANAGER.getId())) {
				mgmtChain = true;
			} else if (name.equals(ObligationName.SAME_ORG.getId())) {
				onlyLoggedInUserOrg = true;
			} else if (name.equals(ObligationName.UDC.getId())) {
				orgKeys.addAll(obligation.getValues());
			} else if (name.equals(ObligationName.UDCHA.getId())) {
				for (String orgKey : obligation.getValues()) {
					orgKeys.add(orgKey);
					// The listed organization is kept as well as every organization in its
					// hierarchy.
					orgKeys.addAll(UserManagerUtils.getKeysForAllOrgsInHierarchy(orgKey));
				}
			} else if (name.equals(ObligationName.VIEWABLE_ATTRS.getId())) {
				// Created only on first use, so null means none were named, unlike an obligation
				// with no values.
				if (viewableAttrs == null)
					viewableAttrs = new HashSet<String>();
				viewableAttrs.addAll(obligation.getValues());
			} else if (name.equals(ObligationName.UDCAO.getId())) {
				allOrgs = true;
			}
		}
	}

	public boolean isMgmtChain() {
		return mgmtChain;
	}

	public boolean isOnlyLoggedInUserOrg() {
		return onlyLoggedInUserOrg;
	}

	/**
	 * Null when the policy names no viewable attributes.
	 */
	public Set<String> getViewableAttributes() {
		return viewableAttrs;
	}

	/**
	 * Users whose manager is the logged-in user.
	 */
	public SearchCriteria toMgmtChainCriteria() {
		// usr_key of the logged-in user's details, as UserDetailsProviderImpl fills it.
		String loggedInUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		return new SearchCriteria(UserManagerConstants.AttributeName.MANAGER_KEY.getId(), loggedInUserKey,
				SearchCriteria.Operator.EQUAL);
	}

	/**
	 * Users of the allowed organizations, or in the management chain, ORed together; null when the
	 * policy does not restrict users.
	 */
	public SearchCriteria toSearchCriteria(String loggedInUserOrgKey) {
		// UDCAO overrides every other obligation, the management chain included.
		if (allOrgs)
			return null;
		SearchCriteria criteria = orCriteria(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(),
				allowedOrgKeys(loggedInUserOrgKey));
		// Without organization criteria the management chain stands alone; with neither, the
		// result stays null.
		if (mgmtChain) {
			criteria = criteria == null ? toMgmtChainCriteria()
					: new SearchCriteria(criteria, toMgmtChainCriteria(), SearchCriteria.Operator.OR);
		}
		return criteria;
	}

	/**
	 * The allowed organizations; null when the policy does not restrict organizations.
	 */
	public SearchCriteria toOrgSearchCriteria(String loggedInUserOrgKey) {
		if (allOrgs)
			return null;
		// The same organizations as toSearchCriteria, matched by organization key; the management
		// chain plays no part.
		return orCriteria(OrganizationManagerConstants.AttributeName.ID_FIELD.getId(),
				allowedOrgKeys(loggedInUserOrgKey));
	}

	private Set<String> allowedOrgKeys(String loggedInUserOrgKey) {
		// A copy, so adding the logged-in user's organization never changes orgKeys for later
		// calls.
		Set<String> keys = new HashSet<String>(orgKeys);
		// A logged-in user without an organization still restricts, to a null organization key.
		if (onlyLoggedInUserOrg)
			keys.add(loggedInUserOrgKey);
		return keys;
	}

	private SearchCriteria orCriteria(String attrName, Set<String> values) {
		SearchCriteria criteria = null;
		// Chained in the set's iteration order: A, B, C give ((A OR B) OR C); an empty set gives
		// null.
		for (String value : values) {
			SearchCriteria equal = new SearchCriteria(attrName, value, SearchCriteria.Operator.EQUAL);
			criteria = criteria == null ? equal : new SearchCriteria(criteria, equal, SearchCriteria.Operator.OR);
		}
		return criteria;
	}
}
