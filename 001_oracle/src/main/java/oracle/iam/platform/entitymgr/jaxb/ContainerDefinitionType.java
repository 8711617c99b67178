package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a container of entities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "container-definition-type")
public class ContainerDefinitionType {
}
