package oracle.iam.platform.utils.userpreferences;

import java.util.Map;

/**
 * Plugin point that gives the preferences of a user (locale, time zone, ...) by the names of the
 * details; the context loads them for the logged-in user.
 */
public interface UserDetailsProvider {

    /**
     * Raw Map: keys are detail names, and value types are left to the implementation.
     */
    Map getUserDetails(String userLogin) throws UserDetailsException;
}
