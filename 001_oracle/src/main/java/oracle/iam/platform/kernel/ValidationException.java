package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A validation handler found the orchestration invalid.
 */
public class ValidationException extends SuperRuntimeException {
}
