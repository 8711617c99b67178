package oracle.iam.identity.rolemgmt.internal.api;

import javax.ejb.Remote;

/**
 * Remote view of the RoleManagerInternalExtended interface.
 */
@Remote
public interface RoleManagerInternalRemote extends RoleManagerInternalExtended {
}
