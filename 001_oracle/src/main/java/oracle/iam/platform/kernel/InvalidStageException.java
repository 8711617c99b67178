package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The stage given as the end of an orchestration is not one it can stop at.
 */
public class InvalidStageException extends SuperRuntimeException {

    /**
     * Carries no message or cause; the type alone tells the failure.
     */
    public InvalidStageException() {
        super();
    }
}
