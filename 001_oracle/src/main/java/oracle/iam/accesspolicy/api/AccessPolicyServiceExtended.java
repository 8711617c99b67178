package oracle.iam.accesspolicy.api;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.identity.exception.NoSuchUserException;

/**
 * Remote form of AccessPolicyService: each method takes the same arguments plus a trailing ctx
 * string, the caller context made by ContextManager.wrapContext in AccessPolicyServiceDelegate
 * (null when wrapping failed).
 */
public interface AccessPolicyServiceExtended {

    /**
     * Implementations must accept a null ctx. AccessPolicyServiceRemote extends this interface, so
     * a signature change here changes the remote contract too.
     */
    public void evalutePoliciesForUserx(String userKey, String ctx)
            throws NoSuchUserException, AccessPolicyEvaluationUnauthorizedException,
                   AccessPolicyServiceException, AccessPolicyEvaluationException;
}
