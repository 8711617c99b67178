package oracle.iam.requestactions.plugins.datahandler;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the post-submission handlers.
 */
public class __ {
    /**
     * Created once, when the class first loads, and shared by every user.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
