package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory JAXB uses, through the XmlRegistry annotation, to create the delta file types when
 * JAXBContext.newInstance is given this package.
 */
@XmlRegistry
public class ObjectFactory {

    public Changes createChanges() {
        return new Changes();
    }

    public Entity createEntity() {
        return new Entity();
    }

    public Param createParam() {
        return new Param();
    }
}
