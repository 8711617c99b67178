package oracle.iam.platform.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared logger of the platform utilities.
 */
public final class UtilsLogger {

    /**
     * Named after this package, because SuperLogger uses the calling class's package.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();

    private UtilsLogger() {
    }
}
