package oracle.iam.platform.workflowservice.vo;

import java.io.Serializable;

/**
 * A workflow registered with the platform.
 */
public class WorkflowDefinition implements Serializable {
}
