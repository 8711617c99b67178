package oracle.iam.platform.workflowservice.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The workflow service failed to carry out the operation.
 */
public class IAMWorkflowException extends SuperException {
}
