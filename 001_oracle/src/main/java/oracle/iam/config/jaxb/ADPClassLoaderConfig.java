package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The class loader settings of connector bundles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ADPClassLoaderConfig {
}
