/*
 * Binds one plugin element for JAXB through its fields: three attributes give the implementing
 * class, the version and the name, and each nested metadata element becomes one MetadataType in
 * the metadata list.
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
 * One plugin: the class that implements it, its version and name, and its metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginType")
public class PluginType {

    @XmlAttribute(name = "pluginclass")
    protected String pluginclass;

    @XmlAttribute(name = "version")
    protected String version;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlElement(name = "metadata")
    protected List<MetadataType> metadata;

    public String getPluginclass() {
        return pluginclass;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    /**
     * The live list; created empty on first use.
     */
    public List<MetadataType> getMetadata() {
        // JAXB leaves the list null when the element has no metadata children; creating it here
        // gives callers an empty list, and anything they add to it is kept in this object.
        if (metadata == null) {
            metadata = new ArrayList<MetadataType>();
        }
        return this.metadata;
    }
}
