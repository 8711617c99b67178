package oracle.iam.scheduler.impl.quartz;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

/**
 * The Quartz job behind every scheduled job: it creates the job's task from the scheduled task's
 * class and runs it with the job's parameters. The job data holds the JobDetails under "jobs". A
 * disabled job is not run. Tasks are TaskSupport tasks, or legacy SchedulerBaseTask tasks, which
 * take their parameter values as text.
 */
public class QuartzJob implements Job {

    public void execute(JobExecutionContext context) throws JobExecutionException {
        // Only the first JobDetails of the stored array is used. This line sits outside the try,
        // so a missing entry is not wrapped.
        JobDetails job = ((JobDetails[]) context.getJobDetail().getJobDataMap().get("jobs"))[0];
        // Returns normally, so a disabled job's firing counts as a successful run.
        if (!job.getTaskStatus())
            return;
        try {
            // Needs an accessible no-argument constructor. A missing class or a failed
            // construction is reported as a JobExecutionException below.
            Object task = Class.forName(job.getTask().getClassName()).getDeclaredConstructor().newInstance();
            if (task instanceof SchedulerBaseTask) {
                HashMap<String, String> attributes = new HashMap<String, String>();
                // Null parameters and null values are left out; every other value becomes text,
                // e.g. the number 30 becomes "30".
                if (job.getAttributes() != null)
                    for (Map.Entry<String, JobParameter> param : job.getAttributes().entrySet())
                        if (param.getValue() != null && param.getValue().getValue() != null)
                            attributes.put(param.getKey(), String.valueOf(param.getValue().getValue()));
                SchedulerBaseTask legacy = (SchedulerBaseTask) task;
                // A false result fails the job, with the task's own result as the message.
                if (!legacy.executeJob(attributes))
                    throw new JobExecutionException(legacy.getResult());
                return;
            }
            // Any other class throws ClassCastException here, which is reported as a job failure.
            TaskSupport taskSupport = (TaskSupport) task;
            taskSupport.setName(job.getName());
            taskSupport.setTaskName(job.getTaskName());
            taskSupport.executeJob(job.getAttributes());
        } catch (JobExecutionException e) {
            // Rethrown as it is, so that it is not wrapped twice.
            throw e;
        } catch (Exception e) {
            throw new JobExecutionException(e);
        }
    }
}
