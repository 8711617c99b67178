package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One plugin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginType")
public class PluginType {
}
