package oracle.iam.sod.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the oracle.iam.sod.ws package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both element names share the service namespace; they must match the element names declared
     * in the WSDL for the bare parameters to bind.
     */
    private final static QName _RequestID_QNAME = new QName("http://sodcheck.iam.oracle.com/", "requestID");
    private final static QName _CheckResult_QNAME = new QName("http://sodcheck.iam.oracle.com/", "checkResult");

    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: oracle.iam.sod.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://sodcheck.iam.oracle.com/", name = "requestID")
    public JAXBElement<String> createRequestID(String value) {
        // The null scope makes this a global element declaration rather than one local to a type.
        return new JAXBElement<String>(_RequestID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://sodcheck.iam.oracle.com/", name = "checkResult")
    public JAXBElement<String> createCheckResult(String value) {
        // Same pattern as the request id: a bare string element carrying the check result back to
        // the caller.
        return new JAXBElement<String>(_CheckResult_QNAME, String.class, null, value);
    }

}
