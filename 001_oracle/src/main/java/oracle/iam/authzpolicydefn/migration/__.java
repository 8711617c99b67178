package oracle.iam.authzpolicydefn.migration;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger class for Authz Policy migration
 */
public class __ {

    /**
     * Shared logger for the migration package; failures in the post-import hook are logged here.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
}
