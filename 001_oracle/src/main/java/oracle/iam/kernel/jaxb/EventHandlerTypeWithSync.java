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

    /** true or false, in any case (sync="TRUE"). */
    @XmlAttribute(name = "sync")
    protected String sync;

    public Boolean isSync() {
        // Anything but "true" in any case, misspellings included, gives false and so asynchronous
        // running.
        return sync == null ? null : Boolean.valueOf(sync.trim());
    }
}
