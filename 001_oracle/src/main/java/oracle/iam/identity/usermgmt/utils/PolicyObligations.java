/*
 * Turns the authorization obligations of several policies into search filters and attribute sets
 * for user and organization lookups. The constructor wraps each policy's obligation list in a
 * PolicyObligation. The criteria builders then ask each wrapper for its own filter and OR the
 * filters together, so a match under any single policy is enough. A policy that returns no filter
 * imposes no restriction, which widens the whole result. The logged-in user's organization key is
 * looked up at most once, by the first policy that needs it, and kept in a field for later calls.
 */
package oracle.iam.identity.usermgmt.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.platform.authz.vo.Obligation;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class PolicyObligations {

	/**
	 * One entry per policy, in the order given to the constructor.
	 */
	private List<PolicyObligation> allPoliciesOblgs;
	/**
	 * Union of every policy's viewable attributes, built on the first call to
	 * getViewableAttributes and reused after that.
	 */
	private Set<String> viewableAttrs;
	private Set<String> modifiableAttrs;
	/**
	 * Cached organization key of the logged-in user; stays null until some policy restricts
	 * results to that organization.
	 */
	private String loggedInUserOrgKey;

	public PolicyObligations (List<List<Obligation>> allPoliciesObligations) {
		// Build a list of policy obligations.  Each list is represented by a PolicyObligation instance.
		allPoliciesOblgs = new ArrayList<PolicyObligation>(allPoliciesObligations.size());
		PolicyObligation policyObligation = null;
		for (List<Obligation> policyobligations : allPoliciesObligations) {
			policyObligation = new PolicyObligation (policyobligations);
			allPoliciesOblgs.add(policyObligation);
		}
	}

	public List<PolicyObligation> getPolicyObligations () {
		return allPoliciesOblgs;
	}

	public SearchCriteria toSearchCriteria () {
		List<SearchCriteria> criteriaList = new ArrayList<SearchCriteria>(allPoliciesOblgs.size());
		SearchCriteria criteria = null;

		for (PolicyObligation policyOblg : allPoliciesOblgs) {
			// Resolved only when a policy needs it and it is not yet cached, so the context lookup
			// and organization read happen once per instance.
			if (loggedInUserOrgKey == null && policyOblg.isOnlyLoggedInUserOrg()) {
				String loggedInUserKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
				loggedInUserOrgKey = UserManagerUtils.getUsersOrg (loggedInUserKey);
			}
			criteria = policyOblg.toSearchCriteria (loggedInUserOrgKey);
			if (criteria == null) {
				criteriaList = null; // Since it means allow all search
				break;
			}
			else {
				criteriaList.add(criteria);
			}
		} // next policy

		// A null list (some policy allowed everything) and an empty list (no policies) both yield
		// null here, meaning no filter.
		criteria = combineInterPolicyCriteria (criteriaList);

		return criteria;
	} // toSearchCriteria


	public SearchCriteria toOrgSearchCriteria (Boolean policiesWithMgmtChain,
			                                   Long orgKey) {
		List<SearchCriteria> criteriaList = new ArrayList<SearchCriteria>(allPoliciesOblgs.size());
		SearchCriteria criteria = null;
		boolean isAllOrgs = false;

		for (PolicyObligation policyOblg : allPoliciesOblgs) {
			if (loggedInUserOrgKey == null && policyOblg.isOnlyLoggedInUserOrg()) {
				String loggedInUserKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
				loggedInUserOrgKey = UserManagerUtils.getUsersOrg (loggedInUserKey);
			}
			// Unboxes policiesWithMgmtChain, so it must be non-null; only policies whose
			// management-chain flag matches it contribute.
			if (policiesWithMgmtChain) {
				if (policyOblg.isMgmtChain()) {
					criteria = policyOblg.toOrgSearchCriteria (loggedInUserOrgKey);
					if (criteria == null) {
						isAllOrgs = true;
						break;
					}
					else {
						criteriaList.add(criteria);
					}
				}
			}
			else { // Policies without Mgmt Chain
				if (!policyOblg.isMgmtChain()) {
					criteria = policyOblg.toOrgSearchCriteria (loggedInUserOrgKey);
					if (criteria == null) {
						isAllOrgs = true;
						break;
					}
					else {
						criteriaList.add(criteria);
					}
				}
			}
		} // next policy

		// When a matching policy allows all organizations, the result narrows to the single
		// organization whose ID equals orgKey, so orgKey must be non-null here. If no policy
		// matched the flag, the combine step returns null.
		if (isAllOrgs) {
			criteria = new SearchCriteria (OrganizationManagerConstants.AttributeName.ID_FIELD.getId(), orgKey.toString(), SearchCriteria.Operator.EQUAL);
		}
		else {
			criteria = combineInterPolicyCriteria (criteriaList);
		}

		return criteria;
	} // toOrgSearchCriteria


	// Combine criteria from multiple policies using OR clause
	private SearchCriteria combineInterPolicyCriteria (List<SearchCriteria> criteriaList) {
		SearchCriteria criteria = null;

		if (criteriaList != null && criteriaList.size() != 0) {
			criteria = criteriaList.get(0);
			int numCriteria = criteriaList.size();
			// Nests left to right: for A, B and C the result is (A OR B) OR C.
			for (int i = 1; i < numCriteria; i++){
				criteria = new SearchCriteria(criteria, criteriaList.get(i), SearchCriteria.Operator.OR);
            }
		}

		return criteria;
	} // combineInterPolicyCriteria


	public Set<String> getViewableAttributes () {
		if (viewableAttrs == null) {
			viewableAttrs = new HashSet<String>();
			for (PolicyObligation policyOblg : allPoliciesOblgs) {
				if (policyOblg.getViewableAttributes() != null) {
					viewableAttrs.addAll(policyOblg.getViewableAttributes());
				}
			}
		}

		return viewableAttrs;
	}


	/**
	 * Uses only the first policy flagged as management chain, and returns null when none is.
	 */
	public SearchCriteria toMgmtChainSearchCriteria () {
		SearchCriteria mgmtChainSearchCriteria = null;
		for (PolicyObligation policyOblg : allPoliciesOblgs) {
			if (policyOblg.isMgmtChain()) {
				mgmtChainSearchCriteria = policyOblg.toMgmtChainCriteria();
				break;
			}
		} // next policy

		return mgmtChainSearchCriteria;
	}
} // class definition
