package oracle.iam.platform.pluginframework;

import java.io.File;
import java.util.List;

/**
 * The plugins registered in the database (tables PLUGINS, PLUGIN_ZIP, PLUGIN_METADATA and
 * LATEST_PLUGINS, which SeedPlugin also fills).
 */
class DBStore implements WritablePluginStore {

    DBStore() {
    }

    public List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getAllPluginIDs");
    }

    public List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getAllPluginNames");
    }

    public List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getAllPlugins");
    }

    public List<String> getAllVersions(String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getAllVersions");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getPlugin");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getPlugin");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getPluginByName");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.getPluginByName");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("DBStore.getPluginInstance");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID, String version) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("DBStore.getPluginInstance");
    }

    public void deletePlugin(String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.deletePlugin");
    }

    public void deletePlugin(String pluginID, String pluginVersion) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.deletePlugin");
    }

    public void storePlugins(List<Plugin> allPlugins, File pluginDist) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.storePlugins");
    }

    public void storePlugins(List<Plugin> allPlugins, byte[] zipBytes) throws PluginStoreException {
        throw new UnsupportedOperationException("DBStore.storePlugins");
    }
}
