package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity or relation does not support the operation asked for.
 */
public class UnsupportedOperationException extends SuperRuntimeException {
}
