/*
 * Writes two policy files into a script home and creates the policy tables in an in-memory H2
 * database, including a stale row for one feature. It then runs PolicyLoaderUpg.loadPolicies and
 * reads OES_POLICY back ordered by name. The expected rows show the stale data replaced by the
 * file's content and the other file added, one row per file, named after it.
 */
package oracle.iam.authzpolicydefn.loader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The upgrade's seeding of the authorization policy files it copied, as DW2PS1Upgrade calls it.
 */
public class PolicyLoaderUpgTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsCopiedPolicyFilesAndReplacesOnUpgrade() throws Exception {
        String url = "jdbc:h2:mem:policyloader;MODE=Oracle;DB_CLOSE_DELAY=-1";
        File scriptHome = folder.newFolder("scriptHome");
        // The log folder must exist beforehand; the loader writes log/PolicyLoader.log inside it.
        new File(scriptHome, "log").mkdirs();
        write(new File(scriptHome, "USER_MANAGEMENT.xml"), "<policies feature='USER_MANAGEMENT'/>");
        write(new File(scriptHome, "ROLE_MANAGEMENT.xml"), "<policies feature='ROLE_MANAGEMENT'/>");
        try (Connection conn = DriverManager.getConnection(url, "sa", ""); Statement stmt = conn.createStatement()) {
            stmt.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/authzpolicydefn/loader/policy_tables.sql'");
            // This row must end up holding the file content rather than 'old' when the last
            // loadPolicies argument is true.
            stmt.execute("INSERT INTO OES_POLICY (POLICY_NAME, POLICY_DATA) VALUES ('ROLE_MANAGEMENT', 'old')");

            new PolicyLoaderUpg().loadPolicies("sa", "", "org.h2.Driver", url, folder.getRoot().getPath(), null, null,
                    scriptHome.getPath(), true);

            StringBuilder rows = new StringBuilder();
            try (ResultSet rs = stmt.executeQuery("SELECT POLICY_NAME, POLICY_DATA FROM OES_POLICY ORDER BY POLICY_NAME")) {
                while (rs.next())
                    rows.append(rs.getString(1)).append('=').append(rs.getString(2)).append(';');
            }
            // Rows are concatenated as name=data; in POLICY_NAME order, so the expected text does
            // not depend on insertion order.
            assertEquals("ROLE_MANAGEMENT=<policies feature='ROLE_MANAGEMENT'/>;USER_MANAGEMENT=<policies feature='USER_MANAGEMENT'/>;",
                    rows.toString());
            // The log must hold exactly two lines after the load.
            assertEquals(2, Files.readAllLines(new File(scriptHome, "log/PolicyLoader.log").toPath()).size());
        }
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
