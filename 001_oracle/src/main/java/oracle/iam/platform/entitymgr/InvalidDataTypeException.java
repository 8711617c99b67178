package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * An attribute value is not of the type its definition requires.
 */
public class InvalidDataTypeException extends SuperRuntimeException {
}
