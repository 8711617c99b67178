package oracle.iam.oimupgrade.standalone.utils;

import java.util.logging.Logger;

/**
 * Gives the logger of the upgrade tools.
 */
public class UpgradeLogger {

    /**
     * Logger.getLogger returns one logger per name, so every instance shares the same logger and
     * its settings.
     */
    private final Logger logger = Logger.getLogger("oracle.iam.oimupgrade");

    public Logger getLogger() {
        return logger;
    }
}
