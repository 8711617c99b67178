package oracle.iam.platform.pluginframework;

import java.util.List;

/**
 * Finds the plugins of a plugin point in every plugin store and creates their instances.
 */
public class PluginRegistry {

    private final PluginStore store;

    PluginRegistry(PluginStore store) {
        this.store = store;
    }

    /**
     * The plugins of the point from every store the registry's store covers.
     */
    public List<Plugin> getPlugins(String pluginPointID) throws PluginStoreException {
        return store.getAllPlugins(pluginPointID);
    }

    /**
     * An instance of the latest version of the plugin.
     *
     * @throws PluginException when no store holds the plugin or it cannot be created
     */
    public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginException {
        // The store answers null when it lacks the plugin; here that becomes an exception.
        Object instance = store.getPluginInstance(pluginPointID, pluginID);
        if (instance == null)
            throw new PluginException("No plugin " + pluginID + " for plugin point " + pluginPointID);
        return instance;
    }
}
