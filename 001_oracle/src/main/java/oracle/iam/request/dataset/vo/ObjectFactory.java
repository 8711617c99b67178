package oracle.iam.request.dataset.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the request data set classes, so that a JAXB context can be built from this
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Each call returns a new instance with every list and attribute unset; nothing is shared
     * between calls.
     */
    public RequestDataSet createRequestDataSet() {
        return new RequestDataSet();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public AttributeReference createAttributeReference() {
        return new AttributeReference();
    }

    public LookupValues createLookupValues() {
        return new LookupValues();
    }
}
