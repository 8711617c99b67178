/*
 * Turns a plugin descriptor into Plugin objects, from the plugin.xml at a zip's root or from a
 * stream, by unmarshalling it with JAXB.
 */
package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBContext;

import oracle.iam.platform.jaxb.MetadataType;
import oracle.iam.platform.jaxb.Oimplugins;
import oracle.iam.platform.jaxb.PluginType;
import oracle.iam.platform.jaxb.PluginsType;

/**
 * Reads the plugins a plugin descriptor declares: the plugin.xml at the root of a plugin zip, or
 * one given as a stream.
 */
public class PluginReader {

    /**
     * Also the resource name InternalStore looks up on the class path.
     */
    static final String DESCRIPTOR = "plugin.xml";

    public PluginReader() {
    }

    public List<Plugin> readPlugins(File pluginZip) throws PluginException {
        try (ZipFile zip = new ZipFile(pluginZip)) {
            ZipEntry entry = zip.getEntry(DESCRIPTOR);
            if (entry == null)
                throw new PluginException(pluginZip + " has no " + DESCRIPTOR);
            try (InputStream in = zip.getInputStream(entry)) {
                return readPlugins(in);
            }
        } catch (PluginException e) {
            // A missing descriptor keeps its own message; any other failure is wrapped with the
            // zip's name.
            throw e;
        } catch (Exception e) {
            throw new PluginException(pluginZip + " cannot be read", e);
        }
    }

    /**
     * Does not close the stream; callers do. Each call builds a new JAXBContext.
     */
    List<Plugin> readPlugins(InputStream descriptor) throws Exception {
        Oimplugins oimplugins = (Oimplugins) JAXBContext.newInstance(Oimplugins.class).createUnmarshaller().unmarshal(descriptor);
        List<Plugin> plugins = new ArrayList<Plugin>();
        for (PluginsType point : oimplugins.getPlugins())
            for (PluginType plugin : point.getPlugin()) {
                Map<String, String> metadata = new LinkedHashMap<String, String>();
                for (MetadataType m : plugin.getMetadata())
                    metadata.put(m.getName(), m.getValue());
                // Each plugin takes the plugin point of its enclosing element and its plugin class
                // as id; metadata keeps document order, and a repeated name keeps its last value.
                plugins.add(new Plugin(point.getPluginpoint(), plugin.getPluginclass(), plugin.getVersion(),
                    plugin.getName(), metadata));
            }
        return plugins;
    }
}
