/*
 * Checks that LDAPConfigPostSetup, built directly with the directory and server credentials,
 * enables only the incremental LDAP user reconciliation job. The test seeds three jobs into an
 * in-memory H2 database in Oracle mode and starts an in-memory LDAP directory on a free local
 * port. It then calls the private updateLDAPSyncScheduleJobs by reflection. Afterwards it decodes
 * each stored job to read its enabled flag, and requires every new scheduler thread to be a
 * daemon.
 */
package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.iam.scheduler.seed.SeedSchedulerData;
import oracle.iam.scheduler.vo.JobDetails;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The job of LDAPConfigPostSetup: bind to the directory, sign in as xelsysadm and enable the
 * incremental LDAP jobs of the scheduler's job store, leaving no thread that keeps the tool running. The tool's main reads both passwords
 * from the console only, so the test starts at the constructor and the job update that main runs.
 */
public class LDAPConfigPostSetupTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        // The sign-in properties are JVM-wide, so they are cleared for any test that runs later in
        // the same JVM.
        System.clearProperty("standin.user");
        System.clearProperty("standin.password");
        System.clearProperty("standin.home");
    }

    @Test
    public void enablesIncrementalLdapJobs() throws Exception {
        File home = folder.newFolder("home");
        System.setProperty("standin.user", "xelsysadm");
        System.setProperty("standin.password", "Welcome1");
        System.setProperty("standin.home", home.getPath());
        // the scheduler's jobs, seeded into its job store on the operations database
        String url = "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive until the JVM ends, so the
        // job data is still there to be read at the end; NON_KEYWORDS=VALUE lets VALUE serve as an
        // identifier.
        Connection con = DriverManager.getConnection(url);
        // The scheduler tables must exist before the seeding writes into them.
        con.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/seed/scheduler_tables.sql'");
        StringBuilder tasks = new StringBuilder("<jobs>");
        // Two LDAP reconciliation jobs and one unrelated job, so the final check tells the
        // incremental job apart from the full one and from a job outside LDAP.
        for (String job : new String[] { "LDAP User Create and Update Reconciliation", "LDAP User Create and Update Full Reconciliation", "Password Expiration" })
            tasks.append("<job><name>" + job + "</name><taskname>" + job + "</taskname><classname>example.Task</classname></job>");
        File taskFile = folder.newFile("tasks.xml");
        Files.write(taskFile.toPath(), tasks.append("</jobs>").toString().getBytes("UTF-8"));
        SeedSchedulerData.loadSchedulerData("", "", "org.h2.Driver", url, taskFile.getPath(), folder.getRoot().getPath());

        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=orcladmin", "secret");
        // Port 0 lets the system choose a free port, which is read back through getListenPort when
        // the URL is built.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.startListening();
        try {
            LDAPConfigPostSetup setup = new LDAPConfigPostSetup("ldap://127.0.0.1:" + directory.getListenPort(), "cn=orcladmin",
                    "secret".toCharArray(), "t3://localhost:14000", "Welcome1".toCharArray());
            // The method is private, so setAccessible is needed before invoke.
            Method update = LDAPConfigPostSetup.class.getDeclaredMethod("updateLDAPSyncScheduleJobs");
            update.setAccessible(true);
            // Threads alive before the update are recorded, so that only threads started by the
            // update are checked.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            update.invoke(setup);
            // Closes the context that getCtx returns before the directory is shut down.
            setup.getCtx().close();
            // the scheduler made to update the jobs keeps the tool's process from ending by none of its threads
            for (Thread thread : Thread.getAllStackTraces().keySet())
                if (!before.contains(thread) && thread.getName().startsWith("OIMQuartzScheduler"))
                    assertTrue(thread.getName(), thread.isDaemon());
        } finally {
            // true also drops client connections that are still open, so shutdown does not wait on
            // them.
            directory.shutDown(true);
        }

        // A TreeMap orders the entries by job name, so toString gives a fixed string to compare.
        Map<String, Boolean> enabled = new TreeMap<String, Boolean>();
        try (ResultSet rs = con.createStatement().executeQuery("SELECT JOB_DATA FROM QRTZ_JOB_DETAILS")) {
            while (rs.next()) {
                // Each JOB_DATA value is a serialized map whose "jobs" entry is a JobDetails
                // array; its first element carries the name and task status.
                JobDetails job = ((JobDetails[]) ((Map<?, ?>) new ObjectInputStream(rs.getBinaryStream(1)).readObject()).get("jobs"))[0];
                enabled.put(job.getName(), job.getTaskStatus());
            }
        }
        con.close();
        // Only the incremental job ends up enabled; the full reconciliation and Password
        // Expiration jobs are false.
        assertEquals("{LDAP User Create and Update Full Reconciliation=false, LDAP User Create and Update Reconciliation=true, Password Expiration=false}",
                enabled.toString());
    }
}
