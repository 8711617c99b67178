package oracle.iam.identity.orgmgmt.internal.api;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.platform.annotations.Service;

/**
 * Internal form of OrganizationManager, used inside the server.
 */
@Service
public interface OrganizationManagerInternal extends OrganizationManager {
}
