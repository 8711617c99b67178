package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One name-value property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Property {
}
