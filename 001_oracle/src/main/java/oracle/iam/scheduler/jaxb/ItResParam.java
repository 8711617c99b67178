package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A parameter of a scheduled task that names an IT resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "it-res-param")
public class ItResParam {
}
