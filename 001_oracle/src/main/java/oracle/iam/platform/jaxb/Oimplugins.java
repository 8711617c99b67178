package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a plugin descriptor (plugin.xml): the plugins it declares, by plugin point.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "oimplugins")
public class Oimplugins {

    /**
     * Each plugins element adds one entry, in document order. The field is null until something is
     * read or getPlugins is called.
     */
    @XmlElement(name = "plugins")
    protected List<PluginsType> plugins;

    /**
     * The live list; created empty on first use.
     */
    public List<PluginsType> getPlugins() {
        if (plugins == null) {
            plugins = new ArrayList<PluginsType>();
        }
        return this.plugins;
    }
}
