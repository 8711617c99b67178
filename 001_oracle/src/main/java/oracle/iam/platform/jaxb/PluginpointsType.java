package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of plugin points.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginpointsType")
public class PluginpointsType {
}
