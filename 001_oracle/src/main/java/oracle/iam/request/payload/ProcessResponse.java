package oracle.iam.request.payload;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The process response element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessResponse")
public class ProcessResponse implements Serializable {
}
