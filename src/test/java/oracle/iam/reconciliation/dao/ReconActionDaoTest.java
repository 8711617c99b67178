/*
 * Checks the data access behind engine actions on events saved through EventMgmtDao: status
 * changes made by ReconActionDao, and linking an event to the account found through OBJ, PKG and
 * ORC. setUp builds on EventMgmtDaoTest.setUpRecon, adds an organization object with a package and
 * account row 7, and saves events 101 and 102 in batch 10. tearDown removes all of it. The query
 * helper flattens any result into text for compact comparisons.
 */
package oracle.iam.reconciliation.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.dao.event.EventMgmtDaoTest;
import oracle.iam.reconciliation.dao.event.ReconEvent;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * The engine's actions on saved events: a status change records its history and moves the
 * batch's counters unless it comes from batch evaluation; an event is linked to its
 * organization's account.
 */
public class ReconActionDaoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        EventMgmtDaoTest.setUpRecon(folder.getRoot());
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // Object 3, package 4 and ORC 7 for ACT_KEY 1 form the chain that the link lookup must
            // follow for organization 1.
            st.execute("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (3, 'Xellerate Organization')");
            st.execute("INSERT INTO PKG (PKG_KEY, OBJ_KEY) VALUES (4, 3)");
            st.execute("INSERT INTO ORC (ORC_KEY, ACT_KEY, PKG_KEY) VALUES (7, 1, 4)");
        }
        EventMgmtDao dao = new EventMgmtDao();
        ArrayList<ReconEvent> events = new ArrayList<ReconEvent>();
        for (long key : new long[] { 101, 102 }) {
            ReconEvent event = dao.create(key);
            // Each event is given batch 10, read through ReconActionDao, before both events are
            // saved together.
            event.setReconBatch(new ReconActionDao().getBatch(10));
            events.add(event);
        }
        dao.save(events);
    }

    @After
    public void tearDown() throws Exception {
        EventMgmtDaoTest.tearDownRecon();
    }

    /**
     * Joins the columns of a row with commas and the rows with semicolons, printing nulls as null;
     * for example, two rows of two columns give "1,a;2,b".
     */
    private static String query(String sql) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery(sql)) {
            StringBuilder rows = new StringBuilder();
            while (rs.next())
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    rows.append(i == 1 ? rows.length() == 0 ? "" : ";" : ",").append(rs.getString(i));
            return rows.toString();
        }
    }

    @Test
    public void statusChangesKeepHistoryAndBatchCounters() throws Exception {
        ReconActionDao dao = new ReconActionDao();
        // A Manual change for 101 and a BATCH change for 102; history records BATCH under the name
        // Auto Action Rules Evaluation, as checked below.
        dao.setEventStatus(dao.getEvent(101), 5L, "Required Data Missing", "no login", "Manual");
        dao.setEventStatus(dao.getEvent(102), 5L, "Event Linked", null, "BATCH");
        assertEquals("Required Data Missing", dao.getEvent(101).getReStatus());
        // Open and manual-link counters of batch 10 after both changes.
        assertEquals("1,1", query("SELECT RB_EVT_OPEN_CNT, RB_EVT_MAN_LK_CNT FROM RECON_BATCHES WHERE RB_KEY = 10"));
        // History rows in key order; the null note of 102 prints as null.
        assertEquals("101,Required Data Missing,no login,Manual;102,Event Linked,null,Auto Action Rules Evaluation",
            query("SELECT RE_KEY, RH_STATUS, RH_NOTE, RH_ACTION_PERFORMED FROM RECON_HISTORY ORDER BY RE_KEY"));
    }

    @Test
    public void linksEventToItsOrganizationsAccount() throws Exception {
        EventMgmtDao dao = new EventMgmtDao();
        // Returns null rather than throwing when given no unit of work or event and organization
        // 2, which has no account row.
        assertNull(dao.getOrganizationOrcKey(null, null, 2L, "Event Linked", "Linked"));
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        // A transaction is begun first so that the session has an active unit of work to pass; its
        // commit is what the queries below read.
        TransactionStatus tx = txMgr.getTransaction(new DefaultTransactionDefinition());
        UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
        // Finds ORC 7 for organization 1; the checks after the commit show that it also sets the
        // event's ORC, ACT and status and adds a history row with the action Linked.
        assertEquals(Long.valueOf(7), dao.getOrganizationOrcKey(uow, dao.searchEventById(101), 1L, "Event Linked", "Linked"));
        txMgr.commit(tx);
        assertEquals("7,1,Event Linked", query("SELECT ORC_KEY, ACT_KEY, RE_STATUS FROM RECON_EVENTS WHERE RE_KEY = 101"));
        assertEquals("Linked", query("SELECT RH_ACTION_PERFORMED FROM RECON_HISTORY WHERE RE_KEY = 101"));
    }
}
