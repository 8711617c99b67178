package oracle.iam.reconciliation.api;

import java.io.Serializable;

/**
 * Options of a batch of reconciliation events, passed on to the reconciliation service.
 */
public class BatchAttributes implements Serializable {

    /**
     * Fixed, so serialized forms stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

}
