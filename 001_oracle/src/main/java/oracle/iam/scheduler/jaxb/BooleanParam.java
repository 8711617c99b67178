package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A yes/no parameter of a scheduled task.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boolean-param")
public class BooleanParam {
}
