package oracle.iam.identity.orgmgmt.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the organization management utilities.
 */
public class __ {
    /**
     * One logger is built when the class loads and shared by every utility of the package.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
