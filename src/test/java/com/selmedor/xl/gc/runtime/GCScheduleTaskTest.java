/*
 * Fires three seeded jobs and judges each run by two things: the calls recorded by the Lines
 * transport, and the SEVERE records logged by the reconciliation logger. The test first sets up
 * the platform and an MDS folder, then writes a recon profile and two connector definitions into
 * the settings home. It seeds the scheduler, reconciliation and IT-resource tables and loads the
 * job definitions through SeedSchedulerData. Runs execute on scheduler threads, so the transport
 * reports through the static CALLS queue, which the test polls with timeouts. The static target
 * list must be set before each trigger, and tearDown drops every database object and releases MDS.
 */
package com.selmedor.xl.gc.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.seed.SeedSchedulerData;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import com.selmedor.xl.gc.spi.ReconFormatProvider;
import com.selmedor.xl.gc.spi.ReconTransportProvider;
import com.selmedor.xl.gc.util.HashMapOIMRecord;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;

import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import weblogic.security.Security;

/**
 * Generic-connector jobs seeded with SeedSchedulerData and fired through the scheduler service: the
 * task reads its connector's definition and IT resource, pages the records of the connector's
 * transport, parses them, rejects those that fail validation and hands the others to the
 * reconciliation service, whose event creation (the engine's stored procedure) is not available
 * here; a run without events stores the transport's timestamp in the IT resource, too many invalid
 * records stop a run, and an unknown IT resource fails it.
 */
public class GCScheduleTaskTest {

    /**
     * SeedSchedulerData reaches the database through this URL. DB_CLOSE_DELAY=-1 keeps the
     * in-memory database alive after its last connection closes, and NON_KEYWORDS=VALUE lets VALUE
     * serve as an identifier in H2.
     */
    private static final String URL = "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    /** What the transport was asked for, in order; "end" when a run ends. */
    static final LinkedBlockingQueue<String> CALLS = new LinkedBlockingQueue<String>();

    /**
     * The transport reads whatever list is held here at paging time, so the test replaces it
     * before triggering each job.
     */
    static List<String> target = new ArrayList<String>();

    /** The connector's transport: pages of the target's lines after the given timestamp. */
    public static class Lines implements ReconTransportProvider {
        /**
         * The index of the next unread line; paging continues from it, and getFirstPage does not
         * reset it.
         */
        private int next;

        /**
         * Records the timestamp it receives, which the expectations show to be the IT resource's
         * stored LastRunTimestamp value. It then returns the first page through getNextPage, so a
         * first page adds two entries to CALLS.
         */
        public TargetRecord[] getFirstPage(int pageSize, String timestamp) {
            CALLS.add("first " + timestamp);
            return getNextPage(pageSize);
        }

        public TargetRecord[] getNextPage(int pageSize) {
            List<TargetRecord> page = new ArrayList<TargetRecord>();
            // A page stops at pageSize or at the end of target. With pageSize 2 and three lines,
            // the first page holds two lines and the next holds one.
            for (; page.size() < pageSize && next < target.size(); next++) {
                String line = target.get(next);
                // toString returns the raw line, and this is all Csv reads, through string
                // concatenation.
                page.add(new TargetRecord() {
                    public String toString() {
                        return line;
                    }
                });
            }
            // An empty page is recorded too, so a run over no lines logs "page 0" before "end".
            CALLS.add("page " + page.size());
            return page.toArray(new TargetRecord[0]);
        }

        /**
         * The returned value is the timestamp that a run without events stores in the IT resource,
         * as the polling loop in the test confirms.
         */
        public String end() {
            CALLS.add("end");
            return "20240102";
        }
    }

    /** The connector's format: uid;empno;hired. */
    public static class Csv implements ReconFormatProvider {
        public OIMRecord[] parseRecords(TargetRecord[] records) {
            OIMRecord[] parsed = new OIMRecord[records.length];
            for (int i = 0; i < records.length; i++) {
                // Appending two separators and splitting with limit -1 keeps the empty strings, so
                // every line yields at least three values. For example, ";1;20190506" gives an
                // empty uid, empno "1" and hired "20190506", and a bare "z" gives two empty
                // fields.
                String[] values = (records[i] + ";;").split(";", -1);
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("uid", values[0]);
                data.put("empno", values[1]);
                data.put("hired", values[2]);
                // The values stay strings; the connector definition declares empno as Number and
                // hired as Date in yyyyMMdd.
                parsed[i] = new HashMapOIMRecord(data);
            }
            return parsed;
        }
    }

    @Rule
    public StandinSettings settings = new StandinSettings();

    @After
    public void tearDown() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The in-memory database outlives the test because of DB_CLOSE_DELAY, so every object
            // is dropped.
            st.execute("DROP ALL OBJECTS");
        }
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * Builds one enabled daily job for GCScheduleTask. In this test, its Connector Name parameter
     * matches a properties file under generic-connectors, and ITResource matches an SVR_NAME row.
     */
    private static String job(String name, String connector, String itResource) {
        return "<job><name>" + name + "</name><disable>0</disable><taskname>GC</taskname><frequency>DAILY</frequency>"
            + "<classname>com.selmedor.xl.gc.runtime.GCScheduleTask</classname><parameter name=\"Connector Name\">" + connector
            + "</parameter><parameter name=\"ITResource\">" + itResource + "</parameter></job>";
    }

    @Test
    public void reconcilesRecordsOfTheConnector() throws Exception {
        File mds = settings.newFolder("mds");
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/recon").mkdirs();
        // The recon profile for "HR Feed" has entity type User, batch size 10, and User Login as
        // its key attribute, which reconField.1 fills from uid.
        Files.write(new File(mds, "db/recon/hr.xml").toPath(), ("<reconConfig xmlns=\"http://www.oracle.com/schema/oim/recon/profile\""
            + " name=\"HR Feed\"><generalconfig><entityType>User</entityType><batchSize>10</batchSize></generalconfig>"
            + "<reconAttrlist><reconAttribute oimDescName=\"User Login\" reconColName=\"RA_LOGIN\" key=\"true\"/></reconAttrlist>"
            + "</reconConfig>").getBytes("UTF-8"));
        File connectors = new File(settings.home(), "generic-connectors");
        connectors.mkdirs();
        // Both connectors share this definition. reconField.3 takes the IT resource's Server
        // parameter, which is seeded in SVP below.
        String definition = "reconTransport=" + Lines.class.getName() + "\nreconFormat=" + Csv.class.getName()
            + "\nsourceDateFormat=yyyyMMdd\ntargetField.1=uid,String,,,true\ntargetField.2=empno,Number\n"
            + "reconField.1=User Login,String,,uid\nreconField.2=Hired,Date,,hired\nreconField.3=Server,String,,ITResource.Server\n";
        // An incremental connector with page size 1, so every line arrives on its own page; Strict
        // runs a full reconciliation two lines per page with validationThreshold 50 and
        // minReconEvent 1.
        Files.write(new File(connectors, "HR.properties").toPath(), ("reconType=Incremental\npageSize=1\n" + definition).getBytes("UTF-8"));
        Files.write(new File(connectors, "Strict.properties").toPath(),
            ("reconType=Full\npageSize=2\nvalidationThreshold=50\nminReconEvent=1\n" + definition).getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String script : new String[] { "/oracle/iam/scheduler/seed/scheduler_tables.sql", "/oracle/iam/scheduler/impl/scheduler.sql",
                "/META-INF/oim-entitymgr.sql", "/META-INF/oim-reconciliation.sql", "/META-INF/oim-notification.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream(script)));
            st.execute("INSERT INTO PTY (PTY_KEYWORD, PTY_VALUE) VALUES ('XL.DefaultDateFormat', 'yyyy/MM/dd hh:mm:ss z')");
            st.execute("INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (7, 'HR Feed')");
            st.execute("INSERT INTO SPD (SPD_KEY, SPD_FIELD_NAME) VALUES (1, 'LastRunTimestamp'), (2, 'Server')");
            // IT resource 7 gets LastRunTimestamp 20200101, which is the value expected in every
            // "first" entry, and a Server value.
            st.execute("INSERT INTO SVP (SVR_KEY, SPD_KEY, SVP_FIELD_VALUE) VALUES (7, 1, '20200101'), (7, 2, 'hr.example.com')");
        }
        File tasks = settings.newFile("tasks.xml");
        Files.write(tasks.toPath(), ("<jobs>" + job("HR Recon", "HR", "HR Feed") + job("Strict Recon", "Strict", "HR Feed")
            + job("Lost Recon", "HR", "Nowhere") + "</jobs>").getBytes("UTF-8"));
        SeedSchedulerData.loadSchedulerData("", "", "org.h2.Driver", URL, tasks.getPath(), settings.getRoot().getPath());

        // Collects the Throwable of each SEVERE record; the handler runs on scheduler threads,
        // hence the blocking queue polled with timeouts.
        LinkedBlockingQueue<Throwable> failures = new LinkedBlockingQueue<Throwable>();
        Handler failed = new Handler() {
            public void publish(LogRecord record) {
                if (record.getLevel() == Level.SEVERE)
                    failures.add(record.getThrown());
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // Keeping the logger in a local variable keeps it reachable, so the added handler is not
        // lost with a collected logger.
        Logger held = Logger.getLogger("Xellerate.GC.FrameworkReconciliation");
        held.addHandler(failed);
        Subject admin = new weblogicLoginHandler().login(null, "xelsysadm", "Welcome1".toCharArray()).getSubject();
        SchedulerService scheduler = Platform.getService(SchedulerService.class);
        try {
            Security.runAs(admin, () -> {
                scheduler.start();
                return null;
            });
            // an invalid record (no uid) on the first page, then valid ones: the first valid record's
            // event reaches the engine's procedure, which stops the run
            target = Arrays.asList(";1;20190506", "jdoe;2;20190507", "asmith;3;20190508");
            // With page size 1, the first page holds only the invalid line and the second holds
            // the first valid one. Event creation then fails, so no third page is asked for, yet
            // end still runs.
            assertEquals("[first 20200101, page 1, page 1, end]", run(scheduler, admin, "HR Recon", 4).toString());
            // The root cause names the event-creation procedure, which shows the run got past
            // validation.
            assertTrue(root(failures.poll(5, TimeUnit.SECONDS)).getMessage().contains("RECON_CREATE_EVENTS.XL_SP_RECON_CREATE_EVENTS"));

            // two invalid records of two, with at most 50 percent allowed beyond the first record
            target = Arrays.asList(";1;20190506", "y;x;20190507", "z;3;20190508");
            // After two invalid lines on the first page the run stops without another page, so the
            // third line is never fetched.
            assertEquals("[first 20200101, page 2, end]", run(scheduler, admin, "Strict Recon", 3).toString());
            // This message belongs to the logged Throwable itself, not to its root cause.
            assertTrue(failures.poll(5, TimeUnit.SECONDS).getMessage().contains("too many validation failures"));
            // a full reconciliation first asks whether OIM holds the same data: the engine's data match
            target = Arrays.asList("z;3;20190508");
            // A single valid line is enough to reach the full-reconciliation data match, whose
            // procedure fails.
            assertEquals("[first 20200101, page 1, end]", run(scheduler, admin, "Strict Recon", 3).toString());
            assertTrue(root(failures.poll(5, TimeUnit.SECONDS)).getMessage().contains("XL_SP_RECON_USR_DATA_MATCH"));

            // no records: the run ends and the IT resource keeps the transport's timestamp
            target = Arrays.asList();
            assertEquals("[first 20200101, page 0, end]", run(scheduler, admin, "HR Recon", 3).toString());
            String timestamp = null;
            // Storing the timestamp happens on the scheduler thread after end, so the loop
            // re-reads SVP every 100 ms for up to 50 tries, about five seconds, until the value
            // appears.
            for (int i = 0; i < 50 && !"20240102".equals(timestamp); i++, Thread.sleep(100))
                try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
                     ResultSet rs = st.executeQuery("SELECT SVP_FIELD_VALUE FROM SVP WHERE SPD_KEY = 1")) {
                    rs.next();
                    timestamp = rs.getString(1);
                }
            assertEquals("20240102", timestamp);

            // This job is triggered directly instead of through run, because its IT resource
            // lookup fails and no transport calls are awaited.
            Security.runAs(admin, () -> {
                scheduler.triggerNow("Lost Recon");
                return null;
            });
            assertEquals("No rows: IT resources {IT Resource.Name=Nowhere}", root(failures.poll(10, TimeUnit.SECONDS)).getMessage());
        } finally {
            // Detaches the handler from the shared logger and stops the scheduler even when an
            // assertion fails, so no scheduler threads outlive the test.
            held.removeHandler(failed);
            Security.runAs(admin, () -> {
                scheduler.stop();
                return null;
            });
        }
    }

    /**
     * Triggers the job and collects up to calls entries from CALLS, waiting at most 10 seconds for
     * each. A timeout ends the loop early, so a short run shows up as a shorter list in the
     * assertion instead of a hang. Entries beyond calls stay queued for the next run.
     */
    private static List<String> run(SchedulerService scheduler, Subject admin, String job, int calls) throws Exception {
        Security.runAs(admin, () -> {
            scheduler.triggerNow(job);
            return null;
        });
        List<String> seen = new ArrayList<String>();
        while (seen.size() < calls) {
            String call = CALLS.poll(10, TimeUnit.SECONDS);
            if (call == null)
                break;
            seen.add(call);
        }
        return seen;
    }

    /**
     * Follows getCause down to the innermost Throwable. A null argument, such as a timed-out poll,
     * throws NullPointerException and fails the test.
     */
    private static Throwable root(Throwable failure) {
        while (failure.getCause() != null)
            failure = failure.getCause();
        return failure;
    }
}
