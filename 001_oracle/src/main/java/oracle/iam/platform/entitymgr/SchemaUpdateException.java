package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The repository schema could not be changed.
 */
public class SchemaUpdateException extends SuperRuntimeException {

    public SchemaUpdateException(String message, Throwable cause) {
        // Keeps the underlying cause of the failed schema change.
        super(message, cause);
    }
}
