package oracle.iam.callbacks.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the oracle.iam.callbacks.vo package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CallbackConfiguration_QNAME = new QName("http://www.oracle.com/schema/oim/callback_config", "callbackConfiguration");

    /**
     * JAXB creates the registry itself, so a public no-argument constructor is required.
     */
    public ObjectFactory() {}

    /**
     * Create a new PolicyStepsType object.
     * 
     * @return
     *     the new instance of {@link PolicyStepsType }
     * 
     */
    public PolicyStepsType createPolicyStepsType() {
        return new PolicyStepsType();
    }

    /**
     * Create a new CallbackConfigurationType object.
     * 
     * @return
     *     the new instance of {@link CallbackConfigurationType }
     * 
     */
    public CallbackConfigurationType createCallbackConfigurationType() {
        return new CallbackConfigurationType();
    }

    /**
     * Create a new PolicyType object.
     * 
     * @return
     *     the new instance of {@link PolicyType }
     * 
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create a new CallbackType object.
     * 
     * @return
     *     the new instance of {@link CallbackType }
     * 
     */
    public CallbackType createCallbackType() {
        return new CallbackType();
    }

    /**
     * Create a new StepsType object.
     * 
     * @return
     *     the new instance of {@link StepsType }
     * 
     */
    public StepsType createStepsType() {
        return new StepsType();
    }

    /**
     * Create a new LocaleSpecificString object.
     * 
     * @return
     *     the new instance of {@link LocaleSpecificString }
     * 
     */
    public LocaleSpecificString createLocaleSpecificString() {
        return new LocaleSpecificString();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CallbackConfigurationType }{@code >}
     * @param value the value
     * @return an instance
     * 
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/callback_config", name = "callbackConfiguration")
    public JAXBElement<CallbackConfigurationType> createCallbackConfiguration(CallbackConfigurationType value) {
        // A null scope marks the element as globally declared rather than local to an enclosing
        // type. The wrapped value may itself be null.
        return new JAXBElement<CallbackConfigurationType>(_CallbackConfiguration_QNAME, CallbackConfigurationType.class, null, value);
    }
}
