package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The approval element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval")
public class Approval implements Serializable {
}
