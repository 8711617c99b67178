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
 * The deployment section: how the server is deployed and the JNDI factory clients reach it with.
 * Elements and attributes no field names are kept as read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DeploymentConfig {

    /**
     * Both strings bind to child elements named after the fields and stay null when absent.
     * Nothing here checks their values.
     */
    protected String deploymentMode;

    protected String initialContextFactory;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;
}
