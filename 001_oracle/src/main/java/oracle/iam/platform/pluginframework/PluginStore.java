package oracle.iam.platform.pluginframework;

import java.util.List;

/**
 * A source of plugins. A plugin is looked up by plugin point and id or name, in its latest
 * version unless a version is given; a store that lacks it answers null.
 */
public interface PluginStore {

    /**
     * Each method here takes a plugin point, except getAllVersions, which looks a plugin up by id
     * alone.
     */
    List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException;

    List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException;

    List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException;

    List<String> getAllVersions(String pluginID) throws PluginStoreException;

    Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException;

    Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException;

    Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException;

    Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException;

    /**
     * Null when this store lacks the plugin. Failing to create it is a PluginException.
     */
    Object getPluginInstance(String pluginPointID, String pluginID) throws PluginStoreException, PluginException;

    Object getPluginInstance(String pluginPointID, String pluginID, String version)
        throws PluginStoreException, PluginException;
}
