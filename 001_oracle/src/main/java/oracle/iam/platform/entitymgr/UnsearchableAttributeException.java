package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The attribute cannot be used in a search.
 */
public class UnsearchableAttributeException extends SuperRuntimeException {
}
