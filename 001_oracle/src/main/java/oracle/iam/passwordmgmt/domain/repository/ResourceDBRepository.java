/*
 * Finds one resource by its name through a read-object query on the platform session.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * Reads resources from the database through the platform's TopLink session.
 */
public class ResourceDBRepository implements ResourceRepository {

	protected Session getToplinkSession() {
		return Platform.getToplinkSession();
	}

	public Resource findResource(String resourceName) {
		ReadObjectQuery query = new ReadObjectQuery(Resource.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		query.setSelectionCriteria(builder.get("resourceName").equal(resourceName));
		// A read-object query returns the first matching resource, or null when no resource has
		// that name, so callers must handle null.
		return (Resource) getToplinkSession().executeQuery(query);
	}
}
