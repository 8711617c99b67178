package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The parameters of a pluggable component.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PluggableParams {
}
