package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The approval change element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval-change")
public class ApprovalChange implements Serializable {
}
