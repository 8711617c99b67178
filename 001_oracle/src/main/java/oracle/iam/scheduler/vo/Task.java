package oracle.iam.scheduler.vo;

import java.util.HashMap;

/**
 * The contract of a scheduled task: the scheduler runs execute with the job's parameter values by
 * name; the task's own attributes can be read and set up before.
 */
public interface Task {

    /**
     * Raw map type: the task casts each parameter value itself.
     */
    void execute(HashMap parameters) throws Exception;

    HashMap getAttributes();

    void setAttributes();
}
