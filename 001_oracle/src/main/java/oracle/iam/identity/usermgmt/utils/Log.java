package oracle.iam.identity.usermgmt.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the user management utilities.
 */
public class Log {
    /**
     * Created once, when the class is first used, and shared by all callers.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
