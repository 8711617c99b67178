package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlType;

/**
 * A yes/no parameter of a scheduled task.
 */
@XmlType(name = "boolean-param")
public class BooleanParam extends TaskParam {
}
