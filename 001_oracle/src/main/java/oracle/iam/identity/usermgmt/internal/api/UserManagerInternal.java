package oracle.iam.identity.usermgmt.internal.api;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.platform.annotations.Service;

/**
 * Internal form of UserManager, used inside the server.
 */
@Service
public interface UserManagerInternal extends UserManager {
}
