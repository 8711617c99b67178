package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyAssignment;
import oracle.iam.passwordmgmt.domain.determination.Resource;

/**
 * Gives the password policy assignments of a resource.
 */
public interface PasswordPolicyAssignmentsRepository {
	/**
	 * Gives every assignment of the resource, in no stated order.
	 */
	List<PasswordPolicyAssignment> getPasswordPolicyAssigments(Resource resource);
}
