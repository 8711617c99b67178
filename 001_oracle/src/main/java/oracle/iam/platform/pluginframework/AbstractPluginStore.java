package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A plugin store over a list of the plugins it holds: each lookup is answered from that list, and
 * an instance is made from the plugin's class as the store's class loader for the plugin finds
 * it. The latest version of a plugin is the one the store gives first.
 */
abstract class AbstractPluginStore implements PluginStore {

    /**
     * Every version of every plugin of the plugin point (all points when null), latest first.
     */
    abstract List<Plugin> plugins(String pluginPointID) throws PluginStoreException;

    abstract ClassLoader classLoader(Plugin plugin) throws PluginStoreException;

    /**
     * Each ID appears once, however many versions the store holds, in the order it is first
     * listed.
     */
    public List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException {
        List<String> ids = new ArrayList<String>();
        for (Plugin plugin : plugins(pluginPointID))
            if (!ids.contains(plugin.getPluginID()))
                ids.add(plugin.getPluginID());
        return ids;
    }

    /**
     * A name shared by several plugins or versions appears once.
     */
    public List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException {
        List<String> names = new ArrayList<String>();
        for (Plugin plugin : plugins(pluginPointID))
            if (!names.contains(plugin.getName()))
                names.add(plugin.getName());
        return names;
    }

    /**
     * The latest version of each plugin of the point.
     */
    public List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException {
        // Each getPlugin call lists the plugins again, and with no version it returns the first
        // match, which is the latest.
        List<Plugin> latest = new ArrayList<Plugin>();
        for (String id : getAllPluginIDs(pluginPointID))
            latest.add(getPlugin(pluginPointID, id));
        return latest;
    }

    public List<String> getAllVersions(String pluginID) throws PluginStoreException {
        List<String> versions = new ArrayList<String>();
        // Searches every plugin point, since only the ID is given; versions come in the store's
        // order, latest first.
        for (Plugin plugin : plugins(null))
            if (plugin.getPluginID().equals(pluginID))
                versions.add(plugin.getVersion());
        return versions;
    }

    public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException {
        return getPlugin(pluginPointID, pluginID, null);
    }

    public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException {
        // The first match wins, which with no version given is the latest; null when nothing
        // matches.
        for (Plugin plugin : plugins(pluginPointID))
            if (plugin.getPluginID().equals(pluginID) && (version == null || version.equals(plugin.getVersion())))
                return plugin;
        return null;
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException {
        return getPluginByName(pluginPointID, pluginName, null);
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException {
        // pluginName must not be null, since it is the receiver of equals; a plugin with a null
        // name never matches.
        for (Plugin plugin : plugins(pluginPointID))
            if (pluginName.equals(plugin.getName()) && (version == null || version.equals(plugin.getVersion())))
                return plugin;
        return null;
    }

    public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginStoreException, PluginException {
        return getPluginInstance(pluginPointID, pluginID, null);
    }

    public Object getPluginInstance(String pluginPointID, String pluginID, String version)
        throws PluginStoreException, PluginException {
        // No such plugin or version gives null, not an exception.
        Plugin plugin = getPlugin(pluginPointID, pluginID, version);
        if (plugin == null)
            return null;
        try {
            // The plugin ID is used as the class name. The class is initialized and created
            // through its no-argument constructor in the plugin's own class loader.
            return Class.forName(plugin.getPluginID(), true, classLoader(plugin)).getDeclaredConstructor().newInstance();
        } catch (PluginStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new PluginException("Plugin " + pluginID + " cannot be created", e);
        }
    }

    /**
     * A class loader over a plugin zip: the classes at its root and the jars in its lib folder,
     * which are copied out to a temporary folder first.
     */
    static ClassLoader zipClassLoader(File pluginZip) throws PluginStoreException {
        try (ZipFile zip = new ZipFile(pluginZip)) {
            List<URL> urls = new ArrayList<URL>();
            // The zip itself comes first, so classes at its root are searched before the lib jars,
            // and the parent loader is asked before either.
            urls.add(pluginZip.toURI().toURL());
            File libDir = null;
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                // Jars in subfolders of lib count too.
                if (entry.isDirectory() || !entry.getName().startsWith("lib/") || !entry.getName().endsWith(".jar"))
                    continue;
                // A temporary folder is made only when the zip holds at least one lib jar, and a
                // new one is made on each call.
                if (libDir == null)
                    libDir = Files.createTempDirectory("plugin").toFile();
                // Only the file name is kept, so every copy lands directly in the temporary
                // folder. Two jars with the same file name end in one file: the later replaces the
                // earlier.
                File jar = new File(libDir, new File(entry.getName()).getName());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                urls.add(jar.toURI().toURL());
            }
            // The URLs point at the zip file and the copied jars, not at the open ZipFile, so the
            // loader still works after the zip is closed.
            return new URLClassLoader(urls.toArray(new URL[urls.size()]), AbstractPluginStore.class.getClassLoader());
        } catch (Exception e) {
            // Any I/O or URL failure, including an unreadable zip, becomes a PluginStoreException.
            throw new PluginStoreException(e);
        }
    }
}
