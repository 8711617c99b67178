/*
 * Sets up the platform, makes sure JOB_HISTORY exists in the shared oim database, and runs a
 * minimal TaskSupport subclass through executeJob with one parameter. EchoTask stores what it saw
 * in a static field, which the test compares once executeJob returns; then the history row is
 * checked and deleted.
 */
package oracle.iam.scheduler.vo;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A task run through executeJob gets its parameters' values and the job's name in its context,
 * and leaves its job history row: done (2). (A failed run: QuartzJobTest.)
 */
public class TaskSupportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // executeJob leaves the job name in the context, so it is cleared here as well as after
        // the call.
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * execute joins the Message attribute with the JOBNAME context value; seen is static so the
     * test can read it after executeJob returns.
     */
    public static class EchoTask extends TaskSupport {
        static Object seen;

        public void execute(HashMap attributes) {
            seen = attributes.get("Message") + "/" + ContextManager.getValue("JOBNAME");
        }

        public HashMap getAttributes() {
            return null;
        }

        public void setAttributes() {
        }
    }

    private static JobParameter param(String name, String value) {
        JobParameter param = new JobParameter();
        param.setName(name);
        param.setValue(value);
        return param;
    }

    @Test
    public void executeJobKeepsHistory() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1");
             Statement stmt = con.createStatement()) {
            // Another test may already have created the table in this same database, so the script
            // runs only when getTables finds no JOB_HISTORY.
            if (!con.getMetaData().getTables(null, null, "JOB_HISTORY", null).next())
                RunScript.execute(con, new InputStreamReader(getClass().getResourceAsStream("/oracle/iam/scheduler/impl/scheduler.sql")));

            EchoTask echo = new EchoTask();
            echo.setName("Echo Job");
            HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
            params.put("Message", param("Message", "hello"));
            // params holds JobParameter objects, yet execute receives the plain value: hello
            // joined with the name set above gives hello/Echo Job.
            echo.executeJob(params);
            assertEquals("hello/Echo Job", EchoTask.seen);
            ContextManager.clearContext();

            try (ResultSet rs = stmt.executeQuery("SELECT JOB_NAME, STATUS, INFOTYPE, ERROR_DATA FROM JOB_HISTORY WHERE JOB_NAME = 'Echo Job'")) {
                rs.next();
                // A completed run: status 2, INFOTYPE S and no error bytes, so getBytes returns
                // null, which concatenates as the text null.
                assertEquals("Echo Job,2,S,null", rs.getString(1) + "," + rs.getString(2) + "," + rs.getString(3) + "," + rs.getBytes(4));
            }
            // The row is removed so that the next test using this database starts with an empty
            // history.
            stmt.execute("DELETE FROM JOB_HISTORY");
        }
    }
}
