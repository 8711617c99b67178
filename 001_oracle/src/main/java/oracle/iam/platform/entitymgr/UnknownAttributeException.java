package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity definition has no attribute of this name.
 */
public class UnknownAttributeException extends SuperRuntimeException {
}
