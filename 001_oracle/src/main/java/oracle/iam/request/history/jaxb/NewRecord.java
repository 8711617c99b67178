package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The new record element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "new-record")
public class NewRecord implements Serializable {
}
