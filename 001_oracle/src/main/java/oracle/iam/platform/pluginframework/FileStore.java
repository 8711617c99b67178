package oracle.iam.platform.pluginframework;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plugins installed as zip files in the plugins folder of the server's home (the XL.HomeDir
 * system property); a version from a more recently changed zip is the later one. Without a home
 * folder, or with no plugins folder in it, the store holds no plugins.
 */
class FileStore extends AbstractPluginStore {

    /**
     * Keys are the Plugin objects returned by plugins(), matched by identity.
     */
    private final Map<Plugin, File> zips = new HashMap<Plugin, File>();

    private final Map<File, ClassLoader> loaders = new HashMap<File, ClassLoader>();

    FileStore() {
    }

    synchronized List<Plugin> plugins(String pluginPointID) throws PluginStoreException {
        List<Plugin> plugins = new ArrayList<Plugin>();
        String home = System.getProperty("XL.HomeDir");
        // listFiles gives null when the folder is missing or is not a directory. The store then
        // lists nothing.
        File[] files = home == null ? null : new File(home, "plugins").listFiles((dir, name) -> name.endsWith(".zip"));
        if (files == null)
            return plugins;
        // Newest first, so a plugin from a more recently changed zip comes before the same plugin
        // from an older one.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        zips.keySet().removeIf(p -> pluginPointID == null || pluginPointID.equals(p.getPluginPointID()));
        for (File zip : files) {
            try {
                // One unreadable zip fails the whole listing.
                for (Plugin plugin : new PluginReader().readPlugins(zip)) {
                    if (pluginPointID == null || pluginPointID.equals(plugin.getPluginPointID())) {
                        zips.put(plugin, zip);
                        plugins.add(plugin);
                    }
                }
            } catch (PluginException e) {
                throw new PluginStoreException(e);
            }
        }
        return plugins;
    }

    /**
     * Works only for a plugin returned by plugins().
     */
    synchronized ClassLoader classLoader(Plugin plugin) throws PluginStoreException {
        File zip = zips.get(plugin);
        ClassLoader loader = loaders.get(zip);
        if (loader == null)
            loaders.put(zip, loader = zipClassLoader(zip));
        return loader;
    }
}
