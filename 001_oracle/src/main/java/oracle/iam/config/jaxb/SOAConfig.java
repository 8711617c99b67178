package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The SOA section.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SOAConfig {
}
