package oracle.iam.callbacks.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The steps of a callback policy.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyStepsType")
public class PolicyStepsType implements Serializable {
}
