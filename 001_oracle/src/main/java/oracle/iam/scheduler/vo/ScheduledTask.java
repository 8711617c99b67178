package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A scheduled task definition: its name, the class that carries it out, its description, how
 * often a failed run is retried, and its parameters by name.
 */
public class ScheduledTask implements Serializable {

    private String name;

    private String className;

    private String description;

    /**
     * Zero unless setRetryCount is called.
     */
    private int retryCount;

    private HashMap<String, JobParameter> parameters;

    public ScheduledTask() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public HashMap<String, JobParameter> getParameters() {
        // Returns the map itself, or null until setParameters is called. JobDetails.getParams
        // hands out this same map.
        return parameters;
    }

    public void setParameters(HashMap<String, JobParameter> parameters) {
        this.parameters = parameters;
    }
}
