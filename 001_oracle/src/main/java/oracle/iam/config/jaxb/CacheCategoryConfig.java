/*
 * Carries the name of one cache category read from the configuration, along with any unknown
 * elements and attributes.
 */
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
 * One cache category, by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheCategoryConfig {

    /**
     * Null when the element carries no name; there is no setter, and with field access JAXB writes
     * the field directly.
     */
    protected String name;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;

    public String getName() {
        return name;
    }
}
