package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The java element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "java")
public class Java implements Serializable {
}
