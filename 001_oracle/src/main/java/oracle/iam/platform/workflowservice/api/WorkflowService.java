package oracle.iam.platform.workflowservice.api;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * The workflows registered with the platform.
 */
public interface WorkflowService {

    /**
     * @throws IAMWorkflowException when no workflow of that name is registered
     */
    WorkflowDefinition getWorkflowDefinition(String name) throws IAMWorkflowException;
}
