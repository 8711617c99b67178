package oracle.iam.request;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.mds.core.MDSInstance;

/**
 * The shipped handler registrations imported into a metadata store folder, and resetting the
 * request store between the tests of one test class.
 */
public final class TestServices {

    private TestServices() {
    }

    /**
     * Imports the shipped EventHandlers.xml of each resource folder (e.g.
     * "oracle/iam/platform/kernel/impl") into the metadata store folder, as the README says.
     */
    public static void importHandlers(File mds, String... folders) throws IOException {
        for (String folder : folders) {
            // Slashes become underscores, e.g. "oracle/iam/platform/kernel/impl" is written to
            // db/oracle_iam_platform_kernel_impl/EventHandlers.xml.
            File registration = new File(mds, "db/" + folder.replace('/', '_') + "/EventHandlers.xml");
            registration.getParentFile().mkdirs();
            // Files.copy throws if the target exists, so each folder can be imported only once
            // into a given store folder.
            Files.copy(TestServices.class.getResourceAsStream("/" + folder + "/EventHandlers.xml"), registration.toPath());
        }
    }

    /**
     * After a test of the request store: drops its tables (and the given ones), empties the
     * session's cache, the caller context and the platform's metadata store.
     */
    public static void resetRequestStore(String... moreTables) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The caller's tables are dropped first. DROP TABLE without IF EXISTS fails on a
            // missing table, which ends the reset there.
            for (String table : moreTables)
                st.execute("DROP TABLE " + table);
            for (String table : new String[] { "REQUEST_TEMPLATE", "REQUEST", "REQUEST_ENTITIES", "REQUEST_ENTITYATTRS", "REQUEST_BENEFICIARY",
                "REQUEST_BENEFICIARY_ENTITIES", "REQUEST_BENEFICIARY_ENTITYATTRS", "REQUEST_STAGE", "APPROVAL_POLICY", "APPROVAL_DATA" })
                st.execute("DROP TABLE " + table);
            // Each name gets "_SEQ" appended, e.g. "REQUEST" becomes REQUEST_SEQ. The names are
            // singular even where the tables are plural.
            for (String sequence : new String[] { "REQUEST_TEMPLATE", "REQUEST", "REQUEST_ENTITY", "REQUEST_ENTITYATTR", "REQUEST_BENEFICIARY_ENTITY", "APPROVAL_POLICY", "APPROVAL_DATA" })
                st.execute("DROP SEQUENCE " + sequence + "_SEQ");
        }
        // Run after the drops so the session cache holds no objects of the dropped rows.
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }
}
