package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlType;

/**
 * A text parameter of a scheduled task.
 */
@XmlType(name = "string-param")
public class StringParam extends TaskParam {
}
