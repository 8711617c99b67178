package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.determination.Resource;

/**
 * Looks up resources by name.
 */
public interface ResourceRepository {
	/**
	 * Looks up one resource by its exact name.
	 */
	Resource findResource(String resourceName);
}
