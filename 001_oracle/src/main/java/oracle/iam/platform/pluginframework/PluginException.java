package oracle.iam.platform.pluginframework;

import oracle.iam.platform.utils.SuperException;

/**
 * A plugin could not be found, loaded or created.
 */
public class PluginException extends SuperException {

    public PluginException(String message) {
        super(message);
    }

    public PluginException(Throwable cause) {
        super(cause);
    }

    /**
     * PluginReader uses this one to name a zip that cannot be read.
     */
    public PluginException(String message, Throwable cause) {
        super(message, cause);
    }
}
