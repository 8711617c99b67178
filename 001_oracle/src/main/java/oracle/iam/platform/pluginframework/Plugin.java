package oracle.iam.platform.pluginframework;

import java.io.Serializable;
import java.util.Map;

/**
 * One plugin as a plugin descriptor declares it: the plugin point it serves, its id (the class
 * that implements it), its version and name, and its metadata.
 */
public class Plugin implements Serializable {

    private final String pluginPointID;

    private final String pluginID;

    private final String version;

    private final String name;

    private final Map<String, String> metadata;

    /**
     * The metadata map is kept as given, not copied. There is no equals or hashCode, so two
     * plugins match only when they are the same object.
     */
    public Plugin(String pluginPointID, String pluginID, String version, String name, Map<String, String> metadata) {
        this.pluginPointID = pluginPointID;
        this.pluginID = pluginID;
        this.version = version;
        this.name = name;
        this.metadata = metadata;
    }

    public String getPluginPointID() {
        return pluginPointID;
    }

    public String getPluginID() {
        return pluginID;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
