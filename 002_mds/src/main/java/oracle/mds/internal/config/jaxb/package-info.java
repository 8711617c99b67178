/**
 * JAXB beans of the metadata services configuration (namespace
 * http://xmlns.oracle.com/mds/config), whose elements are all qualified.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/mds/config",
           elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
