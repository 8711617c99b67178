package oracle.iam.platform.pluginframework;

import java.io.IOException;

/**
 * Entry point of the plugin framework: one registry over the internal, database and file plugin
 * stores, built on first use.
 */
public final class PluginFramework {

    private static PluginRegistry registry;

    private PluginFramework() {
    }

    /**
     * Synchronized so that concurrent first calls build a single registry. A failed build leaves
     * it null, and the next call tries again.
     */
    public static synchronized PluginRegistry getPluginRegistry() throws PluginStoreException {
        if (registry == null) {
            try {
                registry = new PluginRegistry(new CommonStore());
            } catch (IOException e) {
                throw new PluginStoreException(e);
            }
        }
        return registry;
    }
}
