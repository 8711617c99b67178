package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a data type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datatype-definition-type")
public class DatatypeDefinitionType {
}
