package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for JAXBContext.newInstance("oracle.iam.sod.sil.jaxb"): the root element SILConfig is
 * declared here, so it unmarshals to a JAXBElement holding a SIL.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace means SILConfig is matched only as an unqualified element.
     */
    private final static QName _SILConfig_QNAME = new QName("", "SILConfig");

    @XmlElementDecl(namespace = "", name = "SILConfig")
    public JAXBElement<SIL> createSILConfig(SIL value) {
        // A null scope makes this a global root element declaration.
        return new JAXBElement<SIL>(_SILConfig_QNAME, SIL.class, null, value);
    }

}
