package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler definition that may run in a transaction of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-with-tx-type")
public class EventHandlerWithTxType extends EventHandlerType {

    @XmlAttribute(name = "tx")
    protected Boolean tx;

    /**
     * Null when tx is absent, so callers must check before unboxing.
     */
    public Boolean isTx() {
        return tx;
    }
}
