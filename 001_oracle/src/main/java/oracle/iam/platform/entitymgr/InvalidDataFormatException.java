package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * An attribute value is not in the format its definition requires.
 */
public class InvalidDataFormatException extends SuperRuntimeException {
}
