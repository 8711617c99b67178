package oracle.iam.reconciliation.dao.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.reconciliation.dao.ReconActionDao;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The reconciliation engine's part over the event DAO: events of a batch saved, their status
 * changed, found for retry when their profile is in the metadata store, users and organizations
 * read by key through the named queries, events searched by resource and profile (META-INF/oim-reconciliation.sql on H2).
 */
public class EventMgmtDaoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        setUpRecon(folder.getRoot());
    }

    @After
    public void tearDown() throws Exception {
        tearDownRecon();
    }

    /**
     * The platform (ToplinkManagerImplTest.setUpPlatform), a profile "Users" in the metadata store,
     * the reconciliation tables, job 1 with batches 10 (profile Users, two open events) and 11, and
     * user 5 (JDOE) of organization 1 (Sales).
     */
    public static void setUpRecon(File mds) throws Exception {
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/recon").mkdirs();
        Files.write(new File(mds, "db/recon/users.xml").toPath(), ("<reconConfig xmlns=\"http://www.oracle.com/schema/oim/recon/profile\""
            + " name=\"Users\"><generalconfig><entityType>User</entityType><batchSize>100</batchSize></generalconfig>"
            + "<reconAttrlist><reconAttribute oimDescName=\"User Login\" reconColName=\"RA_LOGIN\" key=\"true\"/></reconAttrlist>"
            + "</reconConfig>").getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-reconciliation.sql")));
            st.execute("INSERT INTO RECON_JOBS (RJ_KEY) VALUES (1)");
            st.execute("INSERT INTO RECON_BATCHES (RB_KEY, RJ_KEY, RB_PROFILE_NAME, RB_EVT_OPEN_CNT) VALUES (10, 1, 'Users', 2)");
            st.execute("INSERT INTO RECON_BATCHES (RB_KEY, RJ_KEY, RB_PROFILE_NAME) VALUES (11, 1, 'Removed Profile')");
            st.execute("INSERT INTO ACT (ACT_KEY, ACT_NAME) VALUES (1, 'Sales')");
            st.execute("INSERT INTO USR (USR_KEY, ACT_KEY, USR_LOGIN) VALUES (5, 1, 'JDOE')");
        }
    }

    public static void tearDownRecon() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("DROP ALL OBJECTS");
        }
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    private static ReconEvent event(EventMgmtDao dao, long key, ReconBatch batch, String changeType) {
        ReconEvent event = dao.create(key);
        event.setReconBatch(batch);
        event.setReStatus("Event Received");
        event.setReChangeType(changeType);
        event.setReEntityType("User");
        return event;
    }

    @Test
    public void savesEventsOfABatchAndFindsThoseToRetry() throws Exception {
        EventMgmtDao dao = new EventMgmtDao();
        ReconActionDao actions = new ReconActionDao();
        ArrayList<ReconEvent> events = new ArrayList<ReconEvent>();
        events.add(event(dao, 101, actions.getBatch(10), "REGULAR"));
        events.add(event(dao, 102, actions.getBatch(10), "REGULAR"));
        events.add(event(dao, 103, actions.getBatch(10), "DELETE"));
        events.add(event(dao, 104, actions.getBatch(11), "REGULAR"));
        dao.save(events);
        assertEquals(3, actions.getEventsByBatchId(10).size());

        dao.updateStatus(101, "Creation Failed");
        dao.updateStatus(102, "Event Linked");
        dao.updateStatus(103, "Creation Failed");
        dao.updateStatus(104, "Creation Failed");
        assertEquals("Creation Failed", actions.getEvent(101).getReStatus());
        // not 102 (linked), 103 (a deletion) nor 104 (its profile is not in the metadata store)
        assertEquals(Arrays.asList(101L), dao.getEventsForRetry());
        assertEquals(3, dao.getAllEventsByStatus("Creation Failed").size());

        assertEquals("Sales", dao.searchUserByKey(5).getActKey().getActName());
        assertEquals(5L, dao.searchUserKey("jdoe"));
        assertEquals("Sales", dao.searchOrgByKey(1).getActName());
        assertNull(dao.searchUserByKey(6));
        assertNull(dao.searchOrgByKey(2));
        assertEquals(0, dao.searchMatchedOrgsByEventId(101).size());

        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (3, 'Directory')");
            st.execute("UPDATE RECON_EVENTS SET OBJ_KEY = 3 WHERE RE_KEY IN (101, 104)");
        }
        HashMap<String, Object> search = new HashMap<String, Object>();
        search.put("objName", "Dir*");
        search.put("profileName", "Users");
        List<ReconEvent> found = dao.search(search, null, true, 0, 0, "AND");
        assertEquals(1, found.size());
        assertEquals(Long.valueOf(101), found.get(0).getReKey());
    }
}
