package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * A job: a named run of a scheduled task with its own parameter values, its schedule type
 * ("Single", "Periodic", "Cron", ...), whether it is enabled (a new job is), and when it was last changed.
 */
public class JobDetails implements Serializable {

    private final ScheduledTask task;

    private final String name;

    private HashMap<String, JobParameter> attributes;

    private String taskKey;

    /**
     * Starts true, so a job is enabled unless setTaskStatus(false) is called.
     */
    private boolean taskStatus = true;

    private String jobScheduleType;

    private String cronScheduleType;

    private Date lastModifyDate;

    public JobDetails(ScheduledTask task, String name, HashMap<String, JobParameter> attributes) {
        this.task = task;
        this.name = name;
        // The map is stored as given, not copied, so the caller and the job share it.
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public String getTaskName() {
        // A job built without a task has no task name, and null is returned.
        return task == null ? null : task.getName();
    }

    public ScheduledTask getTask() {
        return task;
    }

    /**
     * The job's parameters by name; changes to the map change the job.
     */
    public HashMap<String, JobParameter> getAttributes() {
        return attributes;
    }

    /**
     * The parameters of the job's scheduled task, with their definitions.
     */
    public HashMap<String, JobParameter> getParams() {
        // This is the task's own map, or null without a task. It is separate from getAttributes,
        // which holds this job's values.
        return task == null ? null : task.getParameters();
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public boolean getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(boolean taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setJobScheduleType(String jobScheduleType) {
        this.jobScheduleType = jobScheduleType;
    }

    public void setCronScheduleType(String cronScheduleType) {
        this.cronScheduleType = cronScheduleType;
    }

    public Date getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }
}
