package oracle.iam.authzpolicydefn.loader;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;

/**
 * Loads the seeded authorization policies into the database: one row of OES_POLICY a policy file
 * (its name without the extension, its content and when it was loaded). On upgrade the files are
 * those copied into scriptHome and a row of the same name is replaced; otherwise they are the seed
 * files below serverDir (seed_data/Seed/OESPolicies) and a row already there is kept. Each file is
 * logged in scriptHome/log/PolicyLoader.log. The table: policy_tables.sql beside this class.
 */
public class PolicyLoaderUpg {

    public void loadPolicies(String user, String password, String driver, String jdbcURL, String serverDir,
                             String wlServerDir, String buildFileDir, String scriptHome, boolean upgrade) throws Exception {
        File policyDir = upgrade ? new File(scriptHome)
                : new File(serverDir, "seed_data" + File.separator + "Seed" + File.separator + "OESPolicies");
        // listFiles returns null when the folder is missing or unreadable. Subfolders are skipped.
        File[] files = policyDir.listFiles(File::isFile);
        if (files == null)
            throw new IllegalArgumentException("No policy folder " + policyDir);
        // listFiles gives no order, so sorting by name makes the load order and the log
        // repeatable.
        Arrays.sort(files);
        File logDir = new File(scriptHome, "log");
        logDir.mkdirs();
        // Loads the JDBC driver class so DriverManager can find it.
        Class.forName(driver);
        // The log is appended to across runs, never truncated.
        try (Connection conn = DriverManager.getConnection(jdbcURL, user, password);
             PrintWriter log = new PrintWriter(new FileWriter(new File(logDir, "PolicyLoader.log"), true))) {
            // All files are committed once at the end. An exception skips the commit, yet the log
            // may already list files as loaded.
            conn.setAutoCommit(false);
            for (File file : files) {
                // Strips only the last extension: "a.b.xml" gives "a.b" and "policy" stays
                // "policy". Two files with one stem, such as x.txt and x.xml, share a row: on
                // upgrade the later one replaces it, otherwise the earlier one is kept.
                String name = file.getName().replaceFirst("\\.[^.]*$", "");
                boolean exists;
                try (PreparedStatement find = conn.prepareStatement("SELECT 1 FROM OES_POLICY WHERE POLICY_NAME = ?")) {
                    find.setString(1, name);
                    try (ResultSet rs = find.executeQuery()) {
                        exists = rs.next();
                    }
                }
                if (exists && !upgrade) {
                    log.println("Kept policy " + name);
                    continue;
                }
                // Delete then insert, inside the same transaction, replaces the row.
                if (exists) {
                    try (PreparedStatement delete = conn.prepareStatement("DELETE FROM OES_POLICY WHERE POLICY_NAME = ?")) {
                        delete.setString(1, name);
                        delete.executeUpdate();
                    }
                }
                try (PreparedStatement insert = conn.prepareStatement(
                        "INSERT INTO OES_POLICY (POLICY_NAME, POLICY_DATA, LOADED_ON) VALUES (?, ?, ?)")) {
                    insert.setString(1, name);
                    // The whole file is read into memory and decoded as UTF-8. Malformed bytes
                    // become replacement characters.
                    insert.setString(2, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    // This is the time of each insert, not of the commit.
                    insert.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
                    insert.executeUpdate();
                }
                log.println("Loaded policy " + name + " from " + file);
            }
            conn.commit();
        }
    }
}
