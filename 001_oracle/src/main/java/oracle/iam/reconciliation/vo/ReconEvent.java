package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * Identifies a reconciliation event to the event management service.
 */
public class ReconEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so every event carries a key, set once in the constructor.
     */
    private long eventKey;

    public ReconEvent(long eventKey) {
        this.eventKey = eventKey;
    }

    public long getEventKey() {
        return eventKey;
    }
}
