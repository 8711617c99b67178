package oracle.iam.identity.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the identity utilities.
 */
public class Logging {
    /**
     * Created once, when the class is first used, and shared by all callers.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
