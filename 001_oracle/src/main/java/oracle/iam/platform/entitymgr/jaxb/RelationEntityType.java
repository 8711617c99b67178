package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * An entity that takes part in a relation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relation-entity-type")
public class RelationEntityType {
}
