package oracle.iam.platform.pluginframework;

import java.io.File;
import java.util.List;

/**
 * A plugin store that plugins can be registered in, from the plugin zip as a file or as bytes,
 * and removed from.
 */
public interface WritablePluginStore extends PluginStore {

    void deletePlugin(String pluginID) throws PluginStoreException;

    /**
     * A null version removes every version. An unregistered plugin or version is refused.
     */
    void deletePlugin(String pluginID, String pluginVersion) throws PluginStoreException;

    void storePlugins(List<Plugin> allPlugins, File pluginDist) throws PluginStoreException;

    void storePlugins(List<Plugin> allPlugins, byte[] zipBytes) throws PluginStoreException;
}
