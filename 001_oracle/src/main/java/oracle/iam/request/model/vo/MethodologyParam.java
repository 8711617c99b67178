package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The methodology param element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "methodology-param")
public class MethodologyParam implements Serializable {
}
