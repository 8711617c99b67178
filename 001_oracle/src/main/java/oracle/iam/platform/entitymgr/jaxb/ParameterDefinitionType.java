package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a parameter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameter-definition-type")
public class ParameterDefinitionType {
}
