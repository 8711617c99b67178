package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The keys a crypto provider uses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeysConfigParams {
}
