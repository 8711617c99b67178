package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A list of name-value properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Properties {
}
