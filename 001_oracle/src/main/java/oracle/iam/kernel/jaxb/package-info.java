/**
 * Event handler definitions; elements are qualified by the kernel namespace.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/platform/kernel", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
