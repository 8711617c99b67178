package oracle.iam.config.jaxb;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The crypto section: the public-key and symmetric providers. Elements and attributes no field
 * names are kept as read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CryptoConfigParams {

    /**
     * The explicit name keeps the element PKIProviderConfigParams. Without it, the field name,
     * starting lower case, would be expected.
     */
    @XmlElement(name = "PKIProviderConfigParams")
    protected PKIProviderConfigParams pkiProviderConfigParams;

    /**
     * With no annotation, the element name is the field name.
     */
    protected SymmetricProviderConfigParams symmetricProviderConfigParams;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;
}
