/**
 * Binds these types to the recon profile namespace; QUALIFIED also puts local elements in that
 * namespace.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/recon/profile", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.reconciliation.profileconfig.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
