package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;

/**
 * A source of configuration settings by dotted name, with the configuration and home directories
 * they belong to.
 */
public abstract class ConfigurationFormatter {

    protected abstract String getSetting(String setting);

    protected abstract File getConfigurationDirectory();

    protected abstract File getHomeDirectory();
}
