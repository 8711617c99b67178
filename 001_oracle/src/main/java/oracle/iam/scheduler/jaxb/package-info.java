/**
 * Scheduled task definitions; elements are qualified by the scheduler namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oim/scheduler", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
