package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The notification section: the address notifications are sent from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NotificationConfig {

    protected String emailSender;

    public void setEmailSender(String value) {
        this.emailSender = value;
    }
}
