/*
 * Binds the plugins element for JAXB: its pluginpoint attribute names the plugin point, and each
 * nested plugin element becomes a PluginType in the plugin list.
 */
package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The plugins of one plugin point.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginsType")
public class PluginsType {

    @XmlAttribute(name = "pluginpoint")
    protected String pluginpoint;

    @XmlElement(name = "plugin")
    protected List<PluginType> plugin;

    public String getPluginpoint() {
        return pluginpoint;
    }

    /**
     * The live list; created empty on first use.
     */
    public List<PluginType> getPlugin() {
        // The list is null when the element had no plugin children; filling it here lets callers
        // add to the returned list directly.
        if (plugin == null) {
            plugin = new ArrayList<PluginType>();
        }
        return this.plugin;
    }
}
