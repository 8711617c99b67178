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
 * The section on the access-control governance server used for SoD checks: where it is reached,
 * the user and the credential-store key of its password, the response timeout, the adapter data
 * source and composite, and whether SoD checks are on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OAACGConfig {

    protected String host;

    protected String port;

    protected String username;

    /**
     * Holds the credential-store key, not the password itself.
     */
    protected String passwordKey;

    protected String serviceURL;

    /**
     * Primitive, so an absent element leaves 0, which cannot be told apart from an explicit zero.
     */
    protected int responseTimeout;

    protected String fusionAdapterDatasourceName;

    protected String compositeName;

    /**
     * Primitive, so an absent element reads as false and SoD checks are off unless the element
     * says true.
     */
    protected boolean sodEnabled;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;

    /**
     * Under field access JAXB does not use these setters. They only serve code that builds or
     * changes the object.
     */
    public void setHost(String value) {
        this.host = value;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public void setPasswordKey(String value) {
        this.passwordKey = value;
    }

    public void setServiceURL(String value) {
        this.serviceURL = value;
    }

    public void setResponseTimeout(int value) {
        this.responseTimeout = value;
    }

    public void setFusionAdapterDatasourceName(String value) {
        this.fusionAdapterDatasourceName = value;
    }

    public void setCompositeName(String value) {
        this.compositeName = value;
    }

    public boolean isSodEnabled() {
        return sodEnabled;
    }

    public void setSodEnabled(boolean value) {
        this.sodEnabled = value;
    }
}
