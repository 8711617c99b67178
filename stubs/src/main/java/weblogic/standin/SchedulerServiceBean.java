// Stand-in for the identity server's scheduler service bean, bound by weblogic.standin.Server. It
// runs the project's own Quartz scheduler over the operations database (SeedScheduler, the QRTZ_
// tables that SeedSchedulerData fills; JDBC URL: system property oim.db.url, the platform's
// default otherwise), whose jobs run their tasks through QuartzJob as the subject that started the
// scheduler. It starts, stops (standby) and reports the scheduler (0 shut down, 1 started,
// 2 stopped), reads jobs with their task and parameters, stores a job's changes, fires a job now and
// marks the running jobs of the job history as stopped. The other operations are not offered.
package weblogic.standin;

import java.security.PrivilegedActionException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.security.auth.Subject;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.scheduler.api.SchedulerServiceExtended;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.impl.quartz.QuartzJob;
import oracle.iam.scheduler.seed.SeedScheduler;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.quartz.JobDetail;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;

import weblogic.security.Security;

public class SchedulerServiceBean implements SchedulerServiceExtended {

    private static final String GROUP = "DEFAULT";

    private static final String JOBS = "jobs";

    private static final String DEFAULT_DB_URL = "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    private Scheduler scheduler;

    private volatile Subject runAs;

    private static String dbURL() {
        return System.getProperty("oim.db.url", DEFAULT_DB_URL);
    }

    private Scheduler scheduler() throws SchedulerException {
        return scheduler(false);
    }

    /**
     * The scheduler over the operations database, made anew when none was made or it was shut down.
     * Until it is first started it runs on daemon threads, so that a client program that only reads
     * or updates jobs ends by itself; to start, it is made anew on the server's own threads, which
     * keep running its jobs.
     */
    private synchronized Scheduler scheduler(boolean toStart) throws SchedulerException {
        try {
            if (toStart && scheduler != null && !scheduler.isShutdown() && !scheduler.isStarted())
                scheduler.shutdown();
            if (scheduler == null || scheduler.isShutdown()) {
                String url = dbURL();
                scheduler = SeedScheduler.getScheduler(DriverManager.getDriver(url).getClass().getName(), url, "", "", !toStart);
                scheduler.setJobFactory(bundle -> context -> {
                    try {
                        Security.runAs(runAs, () -> {
                            new QuartzJob().execute(context);
                            return null;
                        });
                    } catch (PrivilegedActionException e) {
                        throw (JobExecutionException) e.getException();
                    }
                });
            }
            return scheduler;
        } catch (org.quartz.SchedulerException | SQLException e) {
            throw new SchedulerException(e);
        }
    }

    private JobDetail quartzJob(String jobName) throws SchedulerException {
        try {
            JobDetail job = scheduler().getJobDetail(jobName, GROUP);
            if (job == null)
                throw new SchedulerException("No job named " + jobName);
            return job;
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    private static JobDetails details(JobDetail job) {
        return ((JobDetails[]) job.getJobDataMap().get(JOBS))[0];
    }

    public void startx(String contextXmlFileAsString) throws SchedulerException {
        runAs = Security.getCurrentSubject();
        try {
            scheduler(true).start();
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    public void stopx(String contextXmlFileAsString) throws SchedulerException {
        try {
            scheduler().standby();
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    public synchronized int getStatusx(String contextXmlFileAsString) {
        try {
            return scheduler == null ? 2 : scheduler.isShutdown() ? 0 : scheduler.isInStandbyMode() ? 2 : 1;
        } catch (org.quartz.SchedulerException e) {
            throw new IllegalStateException(e);
        }
    }

    public JobDetails getJobDetailx(String jobName, String contextXmlFileAsString) throws SchedulerException {
        return details(quartzJob(jobName));
    }

    public JobDetails[] getJobDetailsx(String jobName, String contextXmlFileAsString) throws SchedulerException {
        List<JobDetails> found = new ArrayList<JobDetails>();
        for (String name : getAllJobsx(contextXmlFileAsString))
            if (name.matches(("\\Q" + jobName + "\\E").replace("*", "\\E.*\\Q")))
                found.add(getJobDetailx(name, contextXmlFileAsString));
        return found.toArray(new JobDetails[0]);
    }

    public String[] getAllJobsx(String contextXmlFileAsString) throws SchedulerException {
        try {
            return scheduler().getJobNames(GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    /**
     * Stores the job's parameters and enabled state; refused without the last modify date the job
     * was read with, or when the job changed since.
     */
    public synchronized void updateJobx(JobDetails jobDetails, String contextXmlFileAsString)
            throws SchedulerException, LastModifyDateNotSetException {
        if (jobDetails.getLastModifyDate() == null)
            throw new LastModifyDateNotSetException();
        JobDetail job = quartzJob(jobDetails.getName());
        Date stored = details(job).getLastModifyDate();
        if (stored != null && stored.after(jobDetails.getLastModifyDate()))
            throw new StaleDataException("The job " + jobDetails.getName() + " was changed since it was read");
        jobDetails.setLastModifyDate(new Date());
        job.getJobDataMap().put(JOBS, new JobDetails[] { jobDetails });
        try {
            scheduler().addJob(job, true);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    public void triggerNowx(String triggerName, String contextXmlFileAsString) throws SchedulerException {
        try {
            scheduler().triggerJob(quartzJob(triggerName).getName(), GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e);
        }
    }

    public void triggerNowx(String triggerName, NowTrigger nowTrigger, String contextXmlFileAsString) throws SchedulerException {
        triggerNowx(triggerName, contextXmlFileAsString);
    }

    /**
     * Marks the jobs that the job history shows running (5) as stopped (7), the stop request that
     * a running task reads.
     */
    public void resetRunningJobStatusx(String contextXmlFileAsString) throws SchedulerException {
        try (Connection con = DriverManager.getConnection(dbURL());
             PreparedStatement stmt = con.prepareStatement("UPDATE JOB_HISTORY SET STATUS = ? WHERE STATUS = ?")) {
            stmt.setString(1, "7");
            stmt.setString(2, "5");
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SchedulerException(e);
        }
    }

    /**
     * From here to the end of the class, each operation only throws UnsupportedOperationException,
     * whereas the identity server's scheduler service schedules, pauses, resumes, adds and deletes
     * jobs and reads their triggers and history.
     */
    public void scheduleJobx(JobDetails jobDetails, Trigger trigger, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.scheduleJobx(JobDetails, Trigger, String)");
    }

    public void scheduleJobx(String taskName, Trigger trigger, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.scheduleJobx(String, Trigger, String)");
    }

    public JobDetails[] deleteScheduledTaskx(String classname, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.deleteScheduledTaskx(String, String)");
    }

    public void pauseJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.pauseJobx(String, String)");
    }

    public void pauseTriggerx(String triggerName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.pauseTriggerx(String, String)");
    }


    public Trigger[] getTriggersOfJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getTriggersOfJobx(String, String)");
    }

    public void rescheduleJobx(String jobName, String triggerName, Trigger trigger, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.rescheduleJobx(String, String, Trigger, String)");
    }

    public void addJobx(JobDetails jobDetails, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.addJobx(JobDetails, String)");
    }

    public void deleteJobx(JobDetails jobDetails, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.deleteJobx(JobDetails, String)");
    }

    public ScheduledTask lookupScheduledTaskx(String className, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.lookupScheduledTaskx(String, String)");
    }



    public void stopJobx(String triggerName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.stopJobx(String, String)");
    }

    public JobDetails[] getAllJobDetailsx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getAllJobDetailsx(String)");
    }

    public String[] getScheduledTasksx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getScheduledTasksx(String, String)");
    }

    public int getStatusOfJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getStatusOfJobx(String, String)");
    }



    public void deleteTriggerx(String triggerName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.deleteTriggerx(String, String)");
    }

    public HashMap listScheduledTasksx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.listScheduledTasksx(String)");
    }

    public String[] getJobsx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobsx(String, String)");
    }

    public List getHistoryOfJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getHistoryOfJobx(String, String)");
    }

    public JobHistory getHistoryOfJobx(long nJobHistoryKey, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getHistoryOfJobx(long, String)");
    }

    public JobHistory getLastHistoryOfJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getLastHistoryOfJobx(String, String)");
    }

    public List getAllHistoryOfJobx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getAllHistoryOfJobx(String)");
    }

    public void resumeJobx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.resumeJobx(String, String)");
    }

    public JobDetails[] getJobsOfSchedulerTaskx(String tName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobsOfSchedulerTaskx(String, String)");
    }

    public HashMap getJobParametersx(String jobName, String contextXmlFileAsString, String key) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobParametersx(String, String, String)");
    }

    public JobParameter getJobParameterx(long nJobHistoryKey, String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobParameterx(long, String, String)");
    }

    public JobParameter getJobParameterx(String paramName, String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobParameterx(String, String, String)");
    }

    public HashMap searchJobsx(SearchCriteria sc, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.searchJobsx(SearchCriteria, String)");
    }
}
