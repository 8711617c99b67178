package oracle.iam.platform.pluginframework;

/**
 * A plugin store could not read or write its plugins.
 */
public class PluginStoreException extends PluginException {

    public PluginStoreException(String message) {
        super(message);
    }

    /**
     * Wraps the SQL, I/O or descriptor failure of a store.
     */
    public PluginStoreException(Throwable cause) {
        super(cause);
    }
}
