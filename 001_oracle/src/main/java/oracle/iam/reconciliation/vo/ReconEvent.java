package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * Identifies a reconciliation event to the event management service.
 */
public class ReconEvent implements Serializable {

    private static final long serialVersionUID = 1L;

}
