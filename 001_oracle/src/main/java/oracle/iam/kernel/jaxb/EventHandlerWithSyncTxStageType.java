package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler definition that names its stage and may run asynchronously.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-with-sync-tx-stage-type")
public class EventHandlerWithSyncTxStageType extends EventHandlerWithTxStageType {

    /** true or false, in any case (sync="TRUE"). */
    @XmlAttribute(name = "sync")
    protected String sync;

    public Boolean isSync() {
        // Any text other than "true", ignoring case and surrounding blanks, gives false; null
        // means the attribute was absent.
        return sync == null ? null : Boolean.valueOf(sync.trim());
    }
}
