package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One plugin point: the metadata its plugins are expected to give and how its plugins are resolved.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginpointType")
public class PluginpointType {

    /**
     * The metadata the plugins of the point are expected to give.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ExpectedMetadata {
    }

    /**
     * How the plugins of the point are resolved.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Resolver {
    }
}
