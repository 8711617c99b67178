/*
 * Runs SeedSchedulerData through main, which receives only system properties and a newline on
 * standard input, against a fresh H2 database holding the Quartz tables and one task definition.
 * Each stored job's data is deserialized to read its JobDetails, and the simple trigger rows are
 * checked. The finally block restores System.in and clears each property set here.
 */
package oracle.iam.scheduler.seed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

import oracle.iam.scheduler.vo.JobDetails;

import org.junit.Test;

public class SeedSchedulerDataTest {

    /**
     * A database name of its own keeps these tables apart from the oim database the other
     * scheduler tests share.
     */
    private static final String URL = "jdbc:h2:mem:seedscheduler;MODE=Oracle;DB_CLOSE_DELAY=-1";

    /** Jobs of a task file land in Quartz's tables: an enabled daily one with its trigger, a disabled one without a frequency as a stored job only. */
    @Test
    public void seedsJobsFromTaskFile() throws Exception {
        File dir = Files.createTempDirectory("seedscheduler").toFile();
        File taskFile = new File(dir, "tasks.xml");
        Files.write(taskFile.toPath(), ("<jobs>"
            + "<job><name>Purge Job</name><taskname>Purge Task</taskname><classname>example.PurgeTask</classname>"
            + "<disable>0</disable><frequency>DAILY</frequency><parameter name=\"Batch Size\" type=\"number\">500</parameter></job>"
            + "<job><name>Manual Job</name><taskname>Manual Task</taskname><classname>example.ManualTask</classname></job>"
            + "</jobs>").getBytes(StandardCharsets.UTF_8));
        // Saved so the finally block can restore the console input after it is replaced below.
        InputStream in = System.in;
        try (Connection conn = DriverManager.getConnection(URL, "sa", ""); Statement stmt = conn.createStatement()) {
            stmt.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/seed/scheduler_tables.sql'");
            stmt.execute("INSERT INTO TSK VALUES (7, 'Purge Task')");
            // The TSA row gives Purge Task a stored Batch Size of 1000, yet the seeded job ends
            // with 500 from the task file.
            stmt.execute("INSERT INTO TSA VALUES (70, 7, 'Batch Size', '1000')");
            System.setProperty("dbUser", "sa");
            System.setProperty("dbDriver", "org.h2.Driver");
            System.setProperty("dbURL", URL);
            System.setProperty("taskFile", taskFile.getPath());
            System.setProperty("install.log.dir", dir.getPath());
            // A single newline is what main finds on standard input.
            System.setIn(new ByteArrayInputStream("\n".getBytes(StandardCharsets.UTF_8)));
            SeedSchedulerData.main(new String[0]);

            StringBuilder jobs = new StringBuilder();
            try (ResultSet rs = stmt.executeQuery("SELECT JOB_NAME, JOB_CLASS_NAME, JOB_DATA FROM QRTZ_JOB_DETAILS ORDER BY JOB_NAME")) {
                while (rs.next()) {
                    // JOB_DATA is a serialized map whose jobs entry is a JobDetails array; its
                    // first element carries the task name, status and attributes.
                    Map<?, ?> data = (Map<?, ?>) new ObjectInputStream(rs.getBinaryStream(3)).readObject();
                    JobDetails job = ((JobDetails[]) data.get("jobs"))[0];
                    jobs.append(rs.getString(1)).append(',').append(rs.getString(2)).append(',').append(job.getTaskName())
                        .append(',').append(job.getTaskStatus()).append(',').append(job.getAttributes() == null ? null : job.getAttributes().get("Batch Size").getValue()).append(';');
                }
            }
            // Both jobs run through QuartzJob whatever their own class names; Manual Job has no
            // attributes and status false, while Purge Job is enabled with Batch Size 500.
            assertEquals("Manual Job,oracle.iam.scheduler.impl.quartz.QuartzJob,Manual Task,false,null;"
                + "Purge Job,oracle.iam.scheduler.impl.quartz.QuartzJob,Purge Task,true,500;", jobs.toString());
            try (ResultSet rs = stmt.executeQuery("SELECT T.JOB_NAME, S.REPEAT_COUNT, S.REPEAT_INTERVAL FROM QRTZ_TRIGGERS T "
                + "JOIN QRTZ_SIMPLE_TRIGGERS S ON S.TRIGGER_NAME = T.TRIGGER_NAME")) {
                rs.next();
                // A repeat count of -1 means repeat without end, and 86400000 ms is 24 hours for
                // DAILY; the second next() returning false shows Manual Job got no trigger.
                assertEquals("Purge Job,-1,86400000", rs.getString(1) + "," + rs.getInt(2) + "," + rs.getLong(3));
                assertEquals(false, rs.next());
            }
            // Drops everything, since DB_CLOSE_DELAY=-1 keeps the in-memory database alive after
            // the connection closes.
            stmt.execute("DROP ALL OBJECTS");
        } finally {
            System.setIn(in);
            for (String key : new String[] { "dbUser", "dbDriver", "dbURL", "taskFile", "install.log.dir" })
                System.clearProperty(key);
        }
    }
}
