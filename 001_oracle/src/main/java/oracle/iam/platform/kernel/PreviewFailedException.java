package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The preview of an orchestration failed.
 */
public class PreviewFailedException extends SuperRuntimeException {

    public PreviewFailedException() {
        super();
    }

    public PreviewFailedException(String message) {
        super(message);
    }

    public PreviewFailedException(Throwable cause) {
        super(cause);
    }

    public PreviewFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
