package oracle.iam.platform.pluginframework;

import java.io.File;
import java.util.List;

/**
 * Reads the plugins a plugin zip declares in its plugin descriptor.
 */
public class PluginReader {

    public PluginReader() {
    }

    public List<Plugin> readPlugins(File pluginZip) throws PluginException {
        throw new UnsupportedOperationException("PluginReader.readPlugins");
    }
}
