package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The section of settings that belong to no other section.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MiscellaneousConfig {
}
