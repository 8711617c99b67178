package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The entity modified element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-modified")
public class EntityModified implements Serializable {
}
