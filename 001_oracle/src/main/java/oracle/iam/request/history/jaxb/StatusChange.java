package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The status change element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status-change")
public class StatusChange implements Serializable {
}
