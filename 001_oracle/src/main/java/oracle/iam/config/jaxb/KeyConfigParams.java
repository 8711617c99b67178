package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The settings of one key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyConfigParams {
}
