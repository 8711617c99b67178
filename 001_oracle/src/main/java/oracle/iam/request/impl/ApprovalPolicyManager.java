package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.approval.vo.Element;
import oracle.iam.request.approval.vo.Rule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.vo.ApprovalConstants;
import oracle.iam.request.vo.ApprovalPolicy;

/**
 * Picks approval processes from approval policies.
 */
public class ApprovalPolicyManager {

    /**
     * What getApprovalProcess gives when no policy's rule is met.
     */
    public static final String NO_MATCH = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";

    /**
     * The data objects of the evaluation data an element's attribute is looked up in, in order.
     */
    private static final String[] DATA_OBJECTS = { ApprovalConstants.ENTITY_NEW_DATA_OBJ,
        ApprovalConstants.ENTITY_EXISTING_DATA_OBJ, ApprovalConstants.BENEFICIARY_OBJ, ApprovalConstants.RESOURCE_OBJ,
        ApprovalConstants.REQUESTER_OBJ };

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed under
     * double-checked locking.
     */
    private static volatile ApprovalPolicyManager instance;

    /**
     * The single manager, created on first use.
     */
    public static ApprovalPolicyManager getInstance() {
        if (instance == null) {
            synchronized (ApprovalPolicyManager.class) {
                if (instance == null)
                    instance = new ApprovalPolicyManager();
            }
        }
        return instance;
    }

    /**
     * The approval process of the first policy, in the given order, whose rule the evaluation
     * data meets (null, auto approval, when that policy names none); NO_MATCH when no rule is met.
     * A policy without a rule is met by any data. An element of a rule is met when its attribute,
     * looked up in the target entity's new and existing data, the beneficiary's, the resource's
     * and the requester's data and then among the request's own properties, has the element's
     * value; the parts of a rule (elements and nested rules) are joined as the policy's rule
     * criteria says: all of them ("All") or any of them ("Any").
     */
    public String getApprovalProcess(List<ApprovalPolicy> policies, ApprovalEvaluationData data)
            throws ApprovalPolicyServiceException {
        for (ApprovalPolicy policy : policies) {
            // getApprovalRule is read only when getApprovalRules is non-null; otherwise the policy
            // counts as having no rule and matches any data.
            ApprovalRule rule = policy.getApprovalRules() == null ? null : policy.getApprovalRule();
            // Any criteria other than "Any" (in any case), null included, means all parts must be
            // met.
            boolean all = !"Any".equalsIgnoreCase(policy.getRuleCriteria());
            // A rule with no inner rule also matches any data.
            if (rule == null || rule.getRule() == null || isMet(rule.getRule(), all, data))
                return policy.getApprovalProcess();
        }
        return NO_MATCH;
    }

    /**
     * The first part whose result differs from the criteria decides: under All the first unmet
     * part gives false, under Any the first met part gives true. With no parts, All gives true and
     * Any gives false. Nested rules use the same criteria as the policy.
     */
    private boolean isMet(Rule rule, boolean all, ApprovalEvaluationData data) throws ApprovalPolicyServiceException {
        for (Serializable part : rule.getElementAndRule()) {
            boolean met = part instanceof Element ? isMet((Element) part, data) : isMet((Rule) part, all, data);
            if (met != all)
                return met;
        }
        return all;
    }

    private boolean isMet(Element element, ApprovalEvaluationData data) throws ApprovalPolicyServiceException {
        // A new context for each element. DefaultMemberAccess(true) lets expressions reach
        // non-public members.
        OgnlContext context = new OgnlContext();
        context.setMemberAccess(new DefaultMemberAccess(true));
        try {
            // The first data object that has the attribute as a key decides, even when its value
            // differs. For example, new data "dept"="A" and existing data "dept"="B" do not meet
            // the value "B".
            for (String object : DATA_OBJECTS) {
                Map<?, ?> values = (Map<?, ?>) Ognl.getValue(object, context, data);
                if (values != null && values.containsKey(element.getAttribute()))
                    return equal(values.get(element.getAttribute()), element.getValue());
            }
            Object request = data.getRequestData();
            // A request without its own data never meets the element.
            return request != null && equal(Ognl.getValue(element.getAttribute(), context, request), element.getValue());
        } catch (OgnlException e) {
            return false;
        } catch (ApprovalServiceException e) {
            throw new ApprovalPolicyServiceException(e);
        }
    }

    private static boolean equal(Object value, String expected) {
        // Compared by toString, case-sensitively. For example, Integer 5 meets "5" and
        // Boolean.TRUE meets "true" but not "TRUE". A null value is met only by a null expected
        // value.
        return value == null ? expected == null : value.toString().equals(expected);
    }
}
