package oracle.iam.requestactions.plugins.datavalidator;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the request data validators.
 */
public class Log {
    /**
     * Created once, when the class first loads, and shared by every user.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
