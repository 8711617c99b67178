/*
 * Runs the scheduler end to end over an in-memory H2 database in Oracle mode. Scripts create the
 * Quartz and job history tables, a three-job task file is seeded through SeedSchedulerData, and
 * every scheduler call is made under the administrator subject: start, change one job's parameter,
 * fire all three jobs, and later stop. Because fired jobs run on the scheduler's threads, the test
 * polls JOB_HISTORY before it checks each row's status and the stored error. tearDown releases the
 * MDS instance and its path property after each test.
 */
package oracle.iam.scheduler.impl.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import java.util.Set;

import javax.security.auth.Subject;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.seed.SeedSchedulerData;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import weblogic.security.Security;

/**
 * Jobs seeded with SeedSchedulerData run through the scheduler service that Platform.getService
 * finds: started by a signed-in caller, a job fired now runs its task, whose history row is kept;
 * the job history archival reaches its database procedure (not in this database), the retry job
 * hands a failed orchestration back to the kernel, a disabled job does not run, and a job's
 * parameters are read and stored back as the LDAP tasks do.
 */
public class QuartzJobTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the
     * scheduler's own connections to the same URL see the tables made here; NON_KEYWORDS=VALUE
     * lets H2 take VALUE as a column name.
     */
    private static final String URL = "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    /**
     * Gives the temporary folder and file used below through newFolder, newFile and getRoot.
     */
    @Rule
    public StandinSettings settings = new StandinSettings();

    /**
     * Clears the MDS instance named oim and the oim.mds.path property set up for this test, so a
     * later test in the same JVM does not inherit this test's store.
     */
    @After
    public void tearDown() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void seededJobsRunOnTrigger() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(settings.newFolder("mds"));
        try (Connection con = DriverManager.getConnection(URL)) {
            // scheduler_tables.sql holds the Quartz tables that seeding writes to; scheduler.sql
            // then adds JOB_HISTORY, which the assertions read.
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/seed/scheduler_tables.sql'");
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/impl/scheduler.sql'");
            File tasks = settings.newFile("tasks.xml");
            // Task body shared by two jobs: the archival class with a date, an operation type and
            // a numeric Batch Size of 10.
            String archival = "<taskname>Archival</taskname><classname>oracle.iam.scheduler.scheduledtasks.JobHistoryArchival</classname>"
                + "<frequency>DAILY</frequency><parameter name=\"Archival Date\">Jan 05, 2020</parameter>"
                + "<parameter name=\"Operation Type\">Purge</parameter><parameter name=\"Batch Size\" type=\"number\">10</parameter>";
            // Archive Job and Retry Job carry disable 0; Disabled Job has the same task as Archive
            // Job but no disable element, and firing it must leave no history row.
            Files.write(tasks.toPath(), ("<jobs><job><name>Archive Job</name><disable>0</disable>" + archival + "</job>"
                + "<job><name>Disabled Job</name>" + archival + "</job>"
                + "<job><name>Retry Job</name><disable>0</disable><taskname>Retry</taskname><frequency>DAILY</frequency>"
                + "<classname>oracle.iam.BulkloadPostProcessing.scheduledTask.RetryOrchestration</classname>"
                + "<parameter name=\"Orchestration ID\">12</parameter></job></jobs>").getBytes("UTF-8"));
            // a failed orchestration, which the retry job hands back to the kernel
            con.createStatement().execute("INSERT INTO ORCHPROCESS (ID, ENTITYTYPE, OPERATION, STAGE) VALUES (12, 'Role', 'CREATE', 'FAILED')");
            // Event 112 of process 12 is the failed step; the Retry Job's Orchestration ID
            // parameter names the same process 12.
            con.createStatement().execute("INSERT INTO ORCHEVENTS (ID, PROCESSID, NAME, STAGE, ORDERNO, STATUS) VALUES (112, 12, 'CreateRole', 'action', 1, 'FAILED')");
            // User and password are empty for this H2 URL; the last argument is a writable
            // directory under the rule's root.
            SeedSchedulerData.loadSchedulerData("", "", "org.h2.Driver", URL, tasks.getPath(), settings.getRoot().getPath());

            // The subject obtained here is passed to each Security.runAs block below.
            Subject admin = new weblogicLoginHandler().login(null, "xelsysadm", "Welcome1".toCharArray()).getSubject();
            SchedulerService scheduler = Platform.getService(SchedulerService.class);
            Security.runAs(admin, () -> {
                JobDetails job = scheduler.getJobDetail("Archive Job");
                // Thread snapshot taken before start, so the check below counts only threads that
                // start created.
                Set<Thread> before = Thread.getAllStackTraces().keySet();
                scheduler.start();
                // getStatus gives 1 once started; after stop it gives 2.
                assertEquals(1, scheduler.getStatus());
                // started, the scheduler runs on the server's own threads, which keep a client program running its jobs
                assertTrue(Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> !before.contains(t) && t.getName().startsWith("OIMQuartzScheduler") && !t.isDaemon()));
                assertEquals("oracle.iam.scheduler.scheduledtasks.JobHistoryArchival", job.getTask().getClassName());
                // Batch Size goes from the seeded 10 to 20 as a Long; the re-read after updateJob
                // must return 20L, and since assertEquals uses equals, an Integer 20 would not
                // match.
                JobParameter batch = new JobParameter();
                batch.setName("Batch Size");
                batch.setValue(20L);
                job.getAttributes().put("Batch Size", batch);
                scheduler.updateJob(job);
                assertEquals(20L, scheduler.getJobDetail("Archive Job").getAttributes().get("Batch Size").getValue());
                // The disabled job is fired too; the final count of two rows shows it ran no task.
                scheduler.triggerNow("Disabled Job");
                scheduler.triggerNow("Archive Job");
                scheduler.triggerNow("Retry Job");
                return null;
            });
            // Polls every 100 ms, at most 100 times (about 10 seconds), until two rows have a
            // status other than 5. The first pass queries because rs is null; later passes step
            // onto the COUNT row with rs.next() and stop once the count reaches 2. A timeout falls
            // through to the assertions.
            ResultSet rs = null;
            for (int i = 0; i < 100 && (rs == null || !rs.next() || rs.getInt(1) < 2); i++) {
                Thread.sleep(100);
                rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM JOB_HISTORY WHERE STATUS <> '5'");
            }
            // Ordering by JOB_NAME puts Archive Job before Retry Job, so the two next() calls read
            // them in that order.
            rs = con.createStatement().executeQuery("SELECT JOB_NAME, STATUS, ERROR_DATA FROM JOB_HISTORY ORDER BY JOB_NAME");
            rs.next();
            assertEquals("Archive Job,6", rs.getString(1) + "," + rs.getString(2));
            // ERROR_DATA holds a Java-serialized Throwable; the loop walks to its root cause,
            // whose message is upper-cased so the procedure name matches in any case.
            Throwable failure = (Throwable) new ObjectInputStream(rs.getBinaryStream(3)).readObject();
            while (failure.getCause() != null)
                failure = failure.getCause();
            assertTrue(failure.getMessage(), failure.getMessage().toUpperCase().contains("OIM_SP_JOB_HISTORY_ARCHIVE"));
            rs.next();
            // Status 2 is the completed status that TaskSupportTest also reads for a successful
            // run.
            assertEquals("Retry Job,2", rs.getString(1) + "," + rs.getString(2));
            Security.runAs(admin, () -> {
                scheduler.stop();
                assertEquals(2, scheduler.getStatus());
                return null;
            });
            // Exactly two rows in all: one for Archive Job, one for Retry Job, none for Disabled
            // Job.
            ResultSet all = con.createStatement().executeQuery("SELECT COUNT(*) FROM JOB_HISTORY");
            all.next();
            assertEquals(2, all.getInt(1));
            // Empties the oim database, which other tests open by the same URL and which
            // DB_CLOSE_DELAY=-1 would otherwise keep with its rows.
            con.createStatement().execute("DROP ALL OBJECTS");
        }
    }
}
