package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A text parameter of a scheduled task.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "string-param")
public class StringParam {
}
