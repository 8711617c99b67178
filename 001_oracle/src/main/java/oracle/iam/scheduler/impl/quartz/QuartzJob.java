package oracle.iam.scheduler.impl.quartz;

import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.TaskSupport;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * The Quartz job behind every scheduled job: it creates the job's task from the scheduled task's
 * class and runs it with the job's parameters. The job data holds the JobDetails under "jobs".
 */
public class QuartzJob implements Job {

    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDetails job = ((JobDetails[]) context.getJobDetail().getJobDataMap().get("jobs"))[0];
        try {
            TaskSupport task = (TaskSupport) Class.forName(job.getTask().getClassName()).getDeclaredConstructor().newInstance();
            task.setName(job.getName());
            task.setTaskName(job.getTaskName());
            task.executeJob(job.getAttributes());
        } catch (Exception e) {
            throw new JobExecutionException(e);
        }
    }
}
