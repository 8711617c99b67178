package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * The attribute data of a reconciliation event, as the event management service returns it.
 */
public class ReconEventData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> attributes;

    /**
     * The event's values by the reconciled attributes' OIM descriptive names.
     */
    public ReconEventData(Map<String, Object> attributes) {
        // The map is kept, not copied, and getAttributes returns that same map, so changes on
        // either side are shared.
        this.attributes = attributes;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
