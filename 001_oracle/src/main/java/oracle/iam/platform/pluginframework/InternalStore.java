/*
 * Lists the plugins declared by every plugin.xml the context class loader finds, reading them once
 * and filtering the cached list by plugin point.
 */
package oracle.iam.platform.pluginframework;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The plugins that ship inside the application itself: those every plugin.xml on the class path
 * declares, made with the application's class loader.
 */
class InternalStore extends AbstractPluginStore {

    /**
     * Null until the first successful read.
     */
    private List<Plugin> plugins;

    InternalStore() {
    }

    synchronized List<Plugin> plugins(String pluginPointID) throws PluginStoreException {
        if (plugins == null) {
            List<Plugin> all = new ArrayList<Plugin>();
            try {
                Enumeration<URL> descriptors = classLoader(null).getResources(PluginReader.DESCRIPTOR);
                while (descriptors.hasMoreElements())
                    try (InputStream in = descriptors.nextElement().openStream()) {
                        all.addAll(new PluginReader().readPlugins(in));
                    }
            } catch (Exception e) {
                throw new PluginStoreException(e);
            }
            // Set only after every descriptor was read, so a failure leaves it null and the next
            // call reads again.
            plugins = all;
        }
        List<Plugin> selected = new ArrayList<Plugin>();
        for (Plugin plugin : plugins)
            if (pluginPointID == null || pluginPointID.equals(plugin.getPluginPointID()))
                selected.add(plugin);
        return selected;
    }

    ClassLoader classLoader(Plugin plugin) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The plugin argument is ignored: internal plugins load from the context class loader, or
        // this class's loader when the thread has none.
        return loader != null ? loader : InternalStore.class.getClassLoader();
    }
}
