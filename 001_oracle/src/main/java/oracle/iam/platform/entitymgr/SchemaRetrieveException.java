package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperException;

/**
* Admin or Self entity schema retrieve exception.
*
*/
public class SchemaRetrieveException extends SuperException {

    /**
     * Used when no underlying cause exists.
     */
    public SchemaRetrieveException () {
        super();
    }

    /**
     * Keeps the underlying cause so the original failure can be traced.
     */
    public SchemaRetrieveException (Throwable nested) {
        super(nested);
    }
}
