package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The additional attribute element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "additional-attribute")
public class AdditionalAttribute implements Serializable {
}
