package oracle.iam.platform.pluginframework;

import java.util.List;

/**
 * The plugins that ship inside the application itself.
 */
class InternalStore implements PluginStore {

    InternalStore() {
    }

    public List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getAllPluginIDs");
    }

    public List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getAllPluginNames");
    }

    public List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getAllPlugins");
    }

    public List<String> getAllVersions(String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getAllVersions");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getPlugin");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getPlugin");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getPluginByName");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("InternalStore.getPluginByName");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("InternalStore.getPluginInstance");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID, String version) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("InternalStore.getPluginInstance");
    }
}
