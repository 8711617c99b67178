package oracle.iam.platform.pluginframework;

import java.util.List;

/**
 * The plugins installed as zip files in the plugins directory of the server.
 */
class FileStore implements PluginStore {

    FileStore() {
    }

    public List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getAllPluginIDs");
    }

    public List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getAllPluginNames");
    }

    public List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getAllPlugins");
    }

    public List<String> getAllVersions(String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getAllVersions");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getPlugin");
    }

    public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getPlugin");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getPluginByName");
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException {
        throw new UnsupportedOperationException("FileStore.getPluginByName");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("FileStore.getPluginInstance");
    }

    public Object getPluginInstance(String pluginPointID, String pluginID, String version) throws PluginStoreException, PluginException {
        throw new UnsupportedOperationException("FileStore.getPluginInstance");
    }
}
