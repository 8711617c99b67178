package oracle.iam.platformservice.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the platform service tools.
 */
class __ {
    /**
     * Named after this package, oracle.iam.platformservice.utils.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
}
