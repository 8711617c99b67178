package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The discovery section.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DiscoveryConfig {
}
