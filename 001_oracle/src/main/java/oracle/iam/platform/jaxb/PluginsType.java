package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The plugins of one plugin point.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginsType")
public class PluginsType {
}
