package oracle.iam.requestactions.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the request actions.
 */
public class RequestactionsLogger {
    /**
     * Created once, when the class first loads, and shared by every user.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
