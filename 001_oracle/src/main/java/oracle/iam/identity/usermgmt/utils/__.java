package oracle.iam.identity.usermgmt.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the user-name generation.
 */
public class __ {
    /**
     * Created once, when the class is first used, and shared by all callers.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
