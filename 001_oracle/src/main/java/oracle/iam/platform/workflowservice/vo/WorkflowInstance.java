package oracle.iam.platform.workflowservice.vo;

import java.io.Serializable;

/**
 * A running instance of a workflow, as the persistence session maps it; instanceID is the id the
 * workflow engine gave it.
 */
public class WorkflowInstance implements Serializable {

    private String instanceID;

    /**
     * This class has no setter. The value is filled only through the persistence mapping.
     */
    public String getInstanceID() {
        return instanceID;
    }
}
