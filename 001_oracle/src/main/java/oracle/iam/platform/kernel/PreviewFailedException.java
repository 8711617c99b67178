package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The preview of an orchestration failed.
 */
public class PreviewFailedException extends SuperRuntimeException {
}
