/*
 * Seeds the provisioning tables with one process definition, two of its tasks, three schedule rows
 * and three process task instances. The test then signs in through OIMClient, cancels the
 * instances of one task, and checks that two unknown name pairs throw tcAPIException. Finally it
 * reads the schedule statuses back in key order, so each character of the result belongs to one
 * seeded row.
 */
package oracle.iam.connectormgmt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcProvisioningOperationsIntf;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platformservice.utils.StandinSettings;

import org.h2.tools.RunScript;
import org.junit.Rule;
import org.junit.Test;

/**
 * What CancelProcessTasksUtility does after its console prompts (which a test cannot answer): sign
 * in through OIMClient and cancel, through the provisioning operations, the pending instances of a
 * process task of a process definition in the operations database; an unknown definition, or a
 * task the definition does not hold, is refused.
 */
public class CancelProcessTasksUtilityTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @Test
    public void cancelsPendingInstancesOfTheTask() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String script : new String[] { "oim-entitymgr.sql", "oim-reconciliation.sql", "oim-provisioning.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
            st.execute("INSERT INTO PKG VALUES (1, NULL, 'AD User')");
            st.execute("INSERT INTO TOS VALUES (1, 1)");
            st.execute("INSERT INTO MIL VALUES (1, 1, 'Create User'), (2, 1, 'Reset Password')");
            // Schedule rows 1 and 3 start with status P and row 2 with C; the OSI rows below link
            // the instances to them.
            st.execute("INSERT INTO SCH VALUES (1, 'P', NULL), (2, 'C', NULL), (3, 'P', NULL)");
            st.execute("INSERT INTO OSI VALUES (1, 1, 1, 10, 1), (2, 2, 1, 11, 1), (3, 3, 2, 10, 1)");
        }
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, "weblogic.jndi.WLInitialContextFactory");
        env.put(OIMClient.JAVA_NAMING_PROVIDER_URL, "t3://localhost:7001");
        // OIMClient is built from a naming environment holding the initial context factory and
        // provider URL; services are reached only after login.
        OIMClient client = new OIMClient(env);
        client.login("xelsysadm", "Welcome1".toCharArray());
        tcProvisioningOperationsIntf operations = client.getService(tcProvisioningOperationsIntf.class);

        // The task name comes first and the process definition name second.
        operations.cancelProvisioningTasks("Create User", "AD User");
        // Both an unknown process definition and an unknown task of a known definition must throw
        // tcAPIException; the AssertionError from fail is not caught here.
        for (String[] unknown : new String[][] { { "Create User", "No Such" }, { "No Task", "AD User" } }) {
            try {
                operations.cancelProvisioningTasks(unknown[0], unknown[1]);
                fail(unknown[0] + " of " + unknown[1] + " cancelled");
            } catch (tcAPIException expected) {
            }
        }
        client.logout();
        StringBuilder statuses = new StringBuilder();
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT SCH_STATUS FROM SCH ORDER BY SCH_KEY")) {
            while (rs.next())
                statuses.append(rs.getString(1));
        }
        // Only the first schedule row changes, to X, while row 2 keeps C and row 3 keeps P, so
        // neither the instance already at C nor the other row is touched.
        assertEquals("XCP", statuses.toString());
    }
}
