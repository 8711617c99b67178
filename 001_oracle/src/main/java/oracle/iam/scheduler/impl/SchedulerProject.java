package oracle.iam.scheduler.impl;

import oracle.iam.scheduler.vo.JobHistory;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the scheduler's job history (table JOB_HISTORY, ids from JOB_HISTORY_SEQ:
 * oracle/iam/scheduler/impl/scheduler.sql), an additional project of session "oim"
 * (META-INF/oim-sessions.xml) that works with the primary project's login.
 */
public class SchedulerProject extends Project {

    public SchedulerProject() {
        setName("scheduler");
        RelationalDescriptor history = new RelationalDescriptor();
        history.setJavaClass(JobHistory.class);
        history.addTableName("JOB_HISTORY");
        history.addPrimaryKeyFieldName("JOB_HISTORY.ID");
        // New rows take their ID from this sequence. The name must match the sequence created in
        // the schema.
        history.setSequenceNumberName("JOB_HISTORY_SEQ");
        history.setSequenceNumberFieldName("JOB_HISTORY.ID");
        // Each pair maps a JobHistory field to its column. Adding a column means adding a pair
        // here.
        String[][] fields = { { "id", "ID" }, { "jobName", "JOB_NAME" }, { "infotype", "INFOTYPE" }, { "jobStartTime", "JOB_START_TIME" },
            { "jobEndTime", "JOB_END_TIME" }, { "status", "STATUS" }, { "errorData", "ERROR_DATA" } };
        for (String[] field : fields)
            history.addDirectMapping(field[0], "JOB_HISTORY." + field[1]);
        addDescriptor(history);
    }
}
