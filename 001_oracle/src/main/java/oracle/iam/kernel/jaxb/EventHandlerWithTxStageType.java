/*
 * Adds a stage attribute to the transactional handler definition; EventHandlerWithSyncTxStageType
 * builds on it.
 */
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler definition that names the stage it runs in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-with-tx-stage-type")
public class EventHandlerWithTxStageType extends EventHandlerWithTxType {

    /**
     * Raw attribute text: null when absent, neither trimmed nor parsed.
     */
    @XmlAttribute(name = "stage")
    protected String stage;

    public String getStage() {
        return stage;
    }
}
