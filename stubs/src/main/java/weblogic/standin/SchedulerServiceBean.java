// Stand-in for the identity server's scheduler service bean, bound by weblogic.standin.Server. It
// keeps the jobs in the state folder's scheduler/jobs.properties, one line a job: its name =
// whether it is enabled (true or false). Jobs are found by name, where '*' stands for any
// characters, and updating a job stores its enabled state. The other operations are not offered.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.api.SchedulerServiceExtended;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

public class SchedulerServiceBean implements SchedulerServiceExtended {

    public synchronized JobDetails[] getJobDetailsx(String jobName, String contextXmlFileAsString) {
        Properties jobs = load();
        List<JobDetails> found = new ArrayList<JobDetails>();
        for (String name : jobs.stringPropertyNames()) {
            if (name.matches(("\\Q" + jobName + "\\E").replace("*", "\\E.*\\Q"))) {
                JobDetails job = new JobDetails(null, name, new HashMap<String, JobParameter>());
                job.setTaskStatus(Boolean.parseBoolean(jobs.getProperty(name)));
                found.add(job);
            }
        }
        return found.toArray(new JobDetails[0]);
    }

    public synchronized void updateJobx(JobDetails jobDetails, String contextXmlFileAsString) {
        Properties jobs = load();
        jobs.setProperty(jobDetails.getName(), String.valueOf(jobDetails.getTaskStatus()));
        try (OutputStream out = new FileOutputStream(file())) {
            jobs.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File file() {
        return new File(Server.getFolder("scheduler"), "jobs.properties");
    }

    private static Properties load() {
        Properties jobs = new Properties();
        if (file().isFile()) {
            try (InputStream in = new FileInputStream(file())) {
                jobs.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return jobs;
    }

    public void startx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.startx(String)");
    }

    public void stopx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.stopx(String)");
    }

    public int getStatusx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getStatusx(String)");
    }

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

    public JobDetails getJobDetailx(String jobName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getJobDetailx(String, String)");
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

    public void triggerNowx(String triggerName, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.triggerNowx(String, String)");
    }

    public void triggerNowx(String triggerName, NowTrigger nowTrigger, String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.triggerNowx(String, NowTrigger, String)");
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

    public void resetRunningJobStatusx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.resetRunningJobStatusx(String)");
    }

    public String[] getAllJobsx(String contextXmlFileAsString) {
        throw new UnsupportedOperationException("SchedulerServiceBean.getAllJobsx(String)");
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
