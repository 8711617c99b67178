/**
 * Entity, relation, repository and provider definitions; elements are qualified by the entity
 * namespace.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/entity", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
