package oracle.iam.platform.auth.client;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the client login and the client tools.
 */
public class __ {
    /**
     * Public, so code outside this package can share one logger.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
