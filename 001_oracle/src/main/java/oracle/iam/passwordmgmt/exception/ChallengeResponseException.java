/*
 * Checked exception carrying either a plain message or a wrapped AuthSelfServiceException as its
 * cause.
 */
package oracle.iam.passwordmgmt.exception;

import oracle.iam.selfservice.exception.AuthSelfServiceException;

public class ChallengeResponseException extends Exception {
    public ChallengeResponseException(String message) {
        super(message);
    }

    public ChallengeResponseException(AuthSelfServiceException e) {
        super(e);
    }
}
