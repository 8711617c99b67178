/*
 * Checks the event management service from a client signed in through OIMClient. The
 * reconciliation tables come from EventMgmtDaoTest.setUpRecon, which the test extends with an AD
 * User profile, a second batch, four events, a user match, a history row and a target table. It
 * then checks search order, paging, counts, reads for each event, a user link with its status and
 * history, and bulk actions and assignment failing with the procedure they call. An unknown event
 * must get null or empty answers. tearDown removes the reconciliation setup.
 */
package oracle.iam.reconciliation.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.iam.reconciliation.dao.event.EventMgmtDaoTest;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.event.ReconHistory;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

/**
 * Reconciliation events of two profiles worked through the event management service from a program
 * signed in with OIMClient: searched by profile and status in order and chunks and counted, their
 * matched users, history, linked user and data read, an event linked to a user, bulk actions reaching
 * the engine's procedures, an unknown event answered with none or empty.
 */
public class EventMgmtServiceTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @After
    public void tearDown() throws Exception {
        EventMgmtDaoTest.tearDownRecon();
    }

    /**
     * Reduces a search result to its event keys, in the order the service returned them.
     */
    private static List<Long> keys(List events) {
        List<Long> keys = new ArrayList<Long>();
        for (Object event : events)
            keys.add(((ReconEvent) event).getReKey());
        return keys;
    }

    /**
     * Builds a single criterion of one attribute equal to a value.
     */
    private static ReconSearchCriteria is(String attribute, Object value) {
        return new ReconSearchCriteria(new SearchCriteria(attribute, value, SearchCriteria.Operator.EQUAL),
            ReconSearchCriteria.Operator.AND);
    }

    @Test
    public void searchesReadsLinksAndActsOnEvents() throws Exception {
        File mds = folder.newFolder("mds");
        // The test relies on this setup holding batch 10 under profile Users, which events 101 to
        // 103 join.
        EventMgmtDaoTest.setUpRecon(mds);
        // A second profile whose only attribute maps column RA_LOGIN of RA_AD to the name AD
        // Login, read back later for event 201.
        Files.write(new File(mds, "db/recon/ad.xml").toPath(), ("<reconConfig xmlns=\"http://www.oracle.com/schema/oim/recon/profile\""
            + " name=\"AD User\"><generalconfig><entityType>Account</entityType><targetTable>RA_AD</targetTable></generalconfig>"
            + "<reconAttrlist><reconAttribute oimDescName=\"AD Login\" reconColName=\"RA_LOGIN\"/></reconAttrlist></reconConfig>")
            .getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // Batch 20 belongs to AD User, so event 201 falls outside the Users searches but still
            // counts in the search by status only.
            st.execute("INSERT INTO RECON_BATCHES (RB_KEY, RJ_KEY, RB_PROFILE_NAME, RB_EVT_OPEN_CNT) VALUES (20, 1, 'AD User', 2)");
            // 101 and 103 are unmatched in batch 10, 102 already belongs to user 5, and 201 is
            // unmatched in batch 20.
            st.execute("INSERT INTO RECON_EVENTS (RE_KEY, RB_KEY, RE_STATUS, USR_KEY) VALUES (101, 10, 'No User Match Found', NULL),"
                + " (102, 10, 'Update Succeeded', 5), (103, 10, 'No User Match Found', NULL), (201, 20, 'No User Match Found', NULL)");
            st.execute("INSERT INTO RECON_USER_MATCH VALUES (101, 5)");
            st.execute("INSERT INTO RECON_HISTORY (RH_KEY, RE_KEY, RH_STATUS, RH_ACTION_PERFORMED) VALUES (RECON_HISTORY_SEQ.NEXTVAL, 102, 'Update Succeeded', 'Rules')");
            st.execute("CREATE TABLE RA_AD (RE_KEY NUMBER(19), RA_LOGIN VARCHAR2(256))");
            st.execute("INSERT INTO RA_AD VALUES (201, 'jdoe')");
        }
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, "weblogic.jndi.WLInitialContextFactory");
        OIMClient client = new OIMClient(env);
        client.login("xelsysadm", "Welcome1".toCharArray());
        EventMgmtService events = client.getService(EventMgmtService.class);

        // Profile Users AND status No User Match Found, nested in one criterion, which matches
        // events 101 and 103 only.
        ReconSearchCriteria open = new ReconSearchCriteria(new SearchCriteria(
            new SearchCriteria("profileName", "Users", SearchCriteria.Operator.EQUAL),
            new SearchCriteria("reStatus", "No User Match Found", SearchCriteria.Operator.EQUAL), SearchCriteria.Operator.AND),
            ReconSearchCriteria.Operator.AND);
        Vector<String> byKey = new Vector<String>(Collections.singletonList("reKey"));
        // false sorts by reKey descending (103, 101) and true ascending; offset 0 with size 1
        // gives 101, and offset 1 with size 1 gives 103.
        assertEquals(Arrays.asList(103L, 101L), keys(events.search(open, byKey, false, 0, 10)));
        assertEquals(Arrays.asList(101L), keys(events.search(open, byKey, true, 0, 1)));
        assertEquals(Arrays.asList(103L), keys(events.search(open, byKey, true, 1, 1)));
        // Counts ignore paging: two for the Users criterion, and three for status alone (101, 103
        // and 201).
        assertEquals(2, events.getSearchCount(open));
        assertEquals(3, events.getSearchCount(is("reStatus", "No User Match Found")));

        // Comes from the RECON_USER_MATCH row inserted above.
        assertEquals(Arrays.asList(5L), events.getMatchedUsersForEvent(101));
        assertEquals("Update Succeeded", ((ReconHistory) events.getReconHistoryForEvent(102).get(0)).getRhStatus());
        // Event 102 carries USR_KEY 5, whose login is JDOE.
        assertEquals("JDOE", events.getLinkedUserForEvent(102).getUserLogin());
        // Attributes are keyed by the profile's display name, so RA_LOGIN of the RA_AD row for 201
        // shows as AD Login.
        assertEquals("{AD Login=jdoe}", events.getReconEventData(new oracle.iam.reconciliation.vo.ReconEvent(201)).getAttributes().toString());

        // Links event 101 to user 5; afterwards the event status and its first history row both
        // read Event Linked.
        events.establishUserLink(101, 5, "=", "5", "JDOE");
        assertEquals(5L, events.getLinkedUserForEvent(101).getUserKey());
        // Size 0 still returns the event here, so a zero size does not mean an empty page.
        assertEquals("Event Linked", ((ReconEvent) events.search(is("reKey", 101L), null, true, 0, 0).get(0)).getReStatus());
        assertEquals("Event Linked", ((ReconHistory) events.getReconHistoryForEvent(101).get(0)).getRhStatus());

        // Each bulk action on event 103 must throw EventManagementException naming the procedure
        // that the action calls.
        for (String action : new String[] { "Retry", "StatusUpdate" })
            try {
                events.performBulkAction(action, new HashMap<String, String>(), Arrays.asList(103L));
                fail(action + " ran without the engine's procedure");
            } catch (EventManagementException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(action.equals("Retry") ? "XL_SP_RECON_REEVAL_RTRY_EVTLST"
                    : "XL_SP_RECON_UPDT_STATUS_EVTLST"));
            }
        // the assignment procedure fails too, and the service says so
        assertFalse(events.assignEvent(103, "User", 5, 0));

        // A key with no row gives null for single results and empty lists for list results, not an
        // exception.
        assertNull(events.getLinkedUserForEvent(999));
        assertNull(events.getReconEventData(new oracle.iam.reconciliation.vo.ReconEvent(999)));
        assertTrue(events.getMatchedUsersForEvent(999).isEmpty());
        assertTrue(events.getReconHistoryForEvent(999).isEmpty());
        client.logout();
    }
}
