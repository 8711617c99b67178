package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The SSL settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SSLConfig {
}
