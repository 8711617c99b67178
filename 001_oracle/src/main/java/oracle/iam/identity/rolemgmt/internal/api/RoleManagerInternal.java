/*
 * Service-annotated subtype of RoleManager that declares no members of its own.
 */
package oracle.iam.identity.rolemgmt.internal.api;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.platform.annotations.Service;

@Service
public abstract interface RoleManagerInternal extends RoleManager {

}
