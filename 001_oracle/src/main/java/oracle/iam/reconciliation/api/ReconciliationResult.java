package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of reconciliation, as returned by the createReconciliationEvents method. The results
 * are available through the getResult method.
 *
 */
public class ReconciliationResult implements Serializable {

    /**
     * Fixed serialVersionUID: changing it stops instances written with this value from
     * deserializing.
     */
    private static final long serialVersionUID = -2963742218017102274L;
    /**
     * Holds the list as passed, without copying. getResult returns the same list, so changes by
     * either side are shared.
     */
    private ArrayList<? extends Serializable> result;

	public ReconciliationResult(ArrayList<? extends Serializable> result) {
	    super();
        this.result = result;
    }

    /**
     * @return the result
     */
    public ArrayList<? extends Serializable> getResult() {
        return result;
    }

}
