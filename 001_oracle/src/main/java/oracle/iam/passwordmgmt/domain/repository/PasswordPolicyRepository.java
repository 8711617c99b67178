/*
 * Contract for finding a password policy by its id.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;

/**
 * Looks up password policies by id.
 */
public interface PasswordPolicyRepository {
	/**
	 * Reports a missing policy with NoSuchPasswordPolicyException.
	 */
	PasswordPolicy find(String id) throws NoSuchPasswordPolicyException;
}
