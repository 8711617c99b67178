/*
 * Checked exception that wraps a failure from a challenge-response repository lookup.
 */
package oracle.iam.passwordmgmt.domain.repository;

public class ChallengeResponseRepositoryException extends Exception {

	public ChallengeResponseRepositoryException(Throwable cause) {
		super(cause);
	}

}
