package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A failed-event handler definition: the stage whose failures it handles and, optionally, the
 * event it handles them for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "failed-event-handler-type")
public class FailedEventHandlerType extends EventHandlerType {

    @XmlAttribute(name = "stage")
    protected String stage;

    @XmlAttribute(name = "event")
    protected String event;

    public String getStage() {
        return stage;
    }

    /**
     * Null when the XML gives no event; the stage alone then describes what this handler covers.
     */
    public String getEvent() {
        return event;
    }
}
