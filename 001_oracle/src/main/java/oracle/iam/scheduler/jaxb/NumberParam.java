package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlType;

/**
 * A number parameter of a scheduled task.
 */
@XmlType(name = "number-param")
public class NumberParam extends TaskParam {
}
