package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The symmetric crypto provider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SymmetricProviderConfigParams {
}
