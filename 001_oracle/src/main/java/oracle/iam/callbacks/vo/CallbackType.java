package oracle.iam.callbacks.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One configured callback.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackType")
public class CallbackType implements Serializable {
}
