package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * The attribute data of a reconciliation event, as the event management service returns it.
 */
public class ReconEventData implements Serializable {

    private static final long serialVersionUID = 1L;

}
