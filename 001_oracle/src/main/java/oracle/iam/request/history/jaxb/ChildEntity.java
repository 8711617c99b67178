package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The child entity element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "child-entity")
public class ChildEntity implements Serializable {
}
