package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A handler vetoed the orchestration.
 */
public class VetoException extends SuperRuntimeException {

    /**
     * Carries no message or cause; the type alone reports the veto.
     */
    public VetoException() {
        super();
    }
}
