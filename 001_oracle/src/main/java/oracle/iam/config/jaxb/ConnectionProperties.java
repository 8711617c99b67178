package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The properties of a direct database connection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConnectionProperties {
}
