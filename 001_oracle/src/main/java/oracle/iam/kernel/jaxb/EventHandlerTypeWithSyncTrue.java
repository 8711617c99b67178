/*
 * Binds the event-handler-type-with-sync-true schema type; it adds only a sync attribute to the
 * base definition.
 */
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler definition that always runs synchronously.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type-with-sync-true")
public class EventHandlerTypeWithSyncTrue extends EventHandlerType {

    /**
     * Bound as a Boolean, not a String like EventHandlerTypeWithSync's, and no getter reads it
     * here.
     */
    @XmlAttribute(name = "sync")
    protected Boolean sync;
}
