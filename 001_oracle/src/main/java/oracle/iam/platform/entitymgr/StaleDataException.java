package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity data was changed by someone else since it was read.
 */
public class StaleDataException extends SuperRuntimeException {
}
