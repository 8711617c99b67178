package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request history type element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-history-type")
public class RequestHistoryType implements Serializable {
}
