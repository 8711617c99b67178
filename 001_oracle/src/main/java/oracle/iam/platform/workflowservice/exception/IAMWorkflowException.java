package oracle.iam.platform.workflowservice.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The workflow service failed to carry out the operation.
 */
public class IAMWorkflowException extends SuperException {

    public IAMWorkflowException() {
        super();
    }

    public IAMWorkflowException(String message) {
        super(message);
    }

    public IAMWorkflowException(Throwable cause) {
        super(cause);
    }

    public IAMWorkflowException(String message, Throwable cause) {
        super(message, cause);
    }
}
