package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The settings of a key store.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyStoreConfigParams {
}
