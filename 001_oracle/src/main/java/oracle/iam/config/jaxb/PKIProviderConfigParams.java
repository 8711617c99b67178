package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The public-key crypto provider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PKIProviderConfigParams {
}
