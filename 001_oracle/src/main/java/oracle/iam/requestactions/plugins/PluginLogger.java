package oracle.iam.requestactions.plugins;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the request action plugins.
 */
public class PluginLogger {
    /**
     * Created once, when the class first loads, and shared by every user.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
