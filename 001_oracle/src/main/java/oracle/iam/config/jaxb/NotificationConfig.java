/*
 * Holds the sender address for notifications; it is written through setEmailSender and read by
 * JAXB through field access.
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
 * The notification section: the address notifications are sent from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NotificationConfig {

    /**
     * No getter exists; marshalling reads the field directly.
     */
    protected String emailSender;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;

    /**
     * Stores the value as given, null included, with no format check.
     */
    public void setEmailSender(String value) {
        this.emailSender = value;
    }
}
