package oracle.iam.connectormgmt.vo;

/**
 * A process task named together with the process definition it belongs to.
 */
public class TaskObject {

    private String processDefinition;
    private String processTask;

    /**
     * No setters exist, so both values stay as passed here, null included.
     */
    public TaskObject(String processDefinition, String processTask) {
        this.processDefinition = processDefinition;
        this.processTask = processTask;
    }

    public String getProcessTask() {
        return processTask;
    }

    public String getProcessDefiniton() {
        return processDefinition;
    }
}
