package oracle.iam.config.jaxb;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The properties of the cache provider. Elements and attributes no field names are kept as read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class XLCacheProviderProps {

    /**
     * Provider properties stay unbound: child elements in any, attributes in otherAttributes, as
     * read.
     */
    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;
}
