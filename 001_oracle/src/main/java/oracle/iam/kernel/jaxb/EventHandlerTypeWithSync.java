package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler definition that may run asynchronously; it runs synchronously unless sync is false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type-with-sync")
public class EventHandlerTypeWithSync extends EventHandlerType {

    @XmlAttribute(name = "sync")
    protected Boolean sync;

    public Boolean isSync() {
        return sync;
    }
}
