package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlType;

/**
 * A parameter of a scheduled task that names an IT resource.
 */
@XmlType(name = "it-res-param")
public class ItResParam extends TaskParam {
}
