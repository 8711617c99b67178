package oracle.iam.request.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the shared logger of the request service.
 */
public class RequestLogger {
    /**
     * Looked up once when the class loads, so every user shares this single instance.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
}
