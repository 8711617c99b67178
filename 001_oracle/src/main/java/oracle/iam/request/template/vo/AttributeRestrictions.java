package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The attribute restrictions element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-restrictions")
public class AttributeRestrictions implements Serializable {
}
