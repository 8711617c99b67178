package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The deleted record element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleted-record")
public class DeletedRecord implements Serializable {
}
