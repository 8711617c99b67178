package oracle.iam.scheduler.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.scheduler.scheduledtasks.JobHistoryArchival;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A task run through executeJob leaves its job history row: done (2) for a task that ran, failed
 * (6) with the failure kept for the job-history archival, whose database procedure is not here.
 */
public class TaskSupportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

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

    private static JobParameter param(String name, Serializable value) {
        JobParameter param = new JobParameter();
        param.setName(name);
        if (value instanceof Long)
            param.setValue((Long) value);
        else
            param.setValue((String) value);
        return param;
    }

    @Test
    public void executeJobKeepsHistory() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1");
             Statement stmt = con.createStatement()) {
            if (!con.getMetaData().getTables(null, null, "JOB_HISTORY", null).next())
                RunScript.execute(con, new InputStreamReader(getClass().getResourceAsStream("/oracle/iam/scheduler/impl/scheduler.sql")));

            EchoTask echo = new EchoTask();
            echo.setName("Echo Job");
            HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
            params.put("Message", param("Message", "hello"));
            echo.executeJob(params);
            assertEquals("hello/Echo Job", EchoTask.seen);
            ContextManager.clearContext();

            JobHistoryArchival archival = new JobHistoryArchival();
            archival.setName("Archive Job");
            params.clear();
            params.put("Archival Date", param("Archival Date", "Jan 05, 2020"));
            params.put("Operation Type", param("Operation Type", "Purge"));
            params.put("Batch Size", param("Batch Size", 10L));
            archival.executeJob(params);

            try (ResultSet rs = stmt.executeQuery("SELECT JOB_NAME, STATUS, INFOTYPE, ERROR_DATA FROM JOB_HISTORY WHERE JOB_NAME IN ('Echo Job', 'Archive Job') ORDER BY ID")) {
                rs.next();
                assertEquals("Echo Job,2,S,null", rs.getString(1) + "," + rs.getString(2) + "," + rs.getString(3) + "," + rs.getBytes(4));
                rs.next();
                assertEquals("Archive Job,6", rs.getString(1) + "," + rs.getString(2));
                Exception failure = (Exception) new ObjectInputStream(rs.getBinaryStream(4)).readObject();
                assertTrue(failure.getCause().getMessage(), failure.getCause().getMessage().toUpperCase().contains("OIM_SP_JOB_HISTORY_ARCHIVE"));
            }
            stmt.execute("DELETE FROM JOB_HISTORY");
        }
    }
}
