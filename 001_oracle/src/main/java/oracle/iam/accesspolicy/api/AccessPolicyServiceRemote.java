package oracle.iam.accesspolicy.api;

import javax.ejb.Remote;

/**
 * Remote view of the AccessPolicyServiceExtended interface.
 */
@Remote
public interface AccessPolicyServiceRemote extends AccessPolicyServiceExtended {
}
