/*
 * Declares a single operation that runs the access policies against one user, chosen by userKey.
 */
package oracle.iam.accesspolicy.api;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.platform.annotations.Service;

/**
 * Evaluates access policies for a user.
 */
@Service
public interface AccessPolicyService {

    /**
     * AccessPolicyServiceExtended mirrors this spelling as evalutePoliciesForUserx, so renaming
     * either one breaks the pairing between the two interfaces.
     */
    public void evalutePoliciesForUser(String userKey)
            throws NoSuchUserException, AccessPolicyEvaluationUnauthorizedException,
                   AccessPolicyServiceException, AccessPolicyEvaluationException;
}
