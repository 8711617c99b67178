package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory JAXB uses, through the XmlRegistry annotation, to create the delta file root when
 * JAXBContext.newInstance is given this package; Entity and Param are reached from Changes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The only factory method; JAXB calls it when it unmarshals the root element of a delta file.
     */
    public Changes createChanges() {
        return new Changes();
    }
}
