package oracle.iam.platform.kernel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.dao.OrchEvent;

import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The generic ORM manager creates, modifies and deletes a mapped object of the platform's
 * session, each in its own transaction, over the operations database (H2 in Oracle mode).
 */
public class ToplinkManagerImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void releaseStore() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * Points the metadata store at a folder holding an oim-config.xml (simple deployment) and
     * creates the platform's tables (META-INF/oim-platform.sql) in the operations database once.
     */
    public static void setUpPlatform(File mds) throws Exception {
        new File(mds, "db").mkdirs();
        // The store reads its deployment mode from this file; simple mode is set here.
        Files.write(new File(mds, "db/oim-config.xml").toPath(),
            "<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode></deploymentConfig></xmlConfig>".getBytes("UTF-8"));
        System.setProperty("oim.mds.path", mds.getPath());
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the platform's own connections see the tables. NON_KEYWORDS=VALUE lets VALUE be used as
        // a column name.
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE")) {
            // The database outlives each test, so the script runs only once. An existing
            // ORCHPROCESS table marks that it has already run.
            if (!con.getMetaData().getTables(null, null, "ORCHPROCESS", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-platform.sql")));
        }
    }

    @Test
    public void createsModifiesAndDeletes() throws Exception {
        setUpPlatform(folder.getRoot());
        OrmManager manager = new ToplinkManagerImpl();
        OrchEvent event = new OrchEvent("handler", "action", 1);
        manager.createObj(event);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("status", "COMPLETED");
        manager.modifyObj(event, params);
        // Refreshing rereads the row from the database, so the assertion checks what modifyObj
        // wrote rather than a cached copy.
        OrchEvent read = (OrchEvent) Platform.getToplinkSession().refreshObject(
            Platform.getToplinkSession().executeQuery("findById", OrchEvent.class, event.getId()));
        assertEquals("COMPLETED", read.getStatus());
        manager.deleteObj(read);
        // After the delete, the same query by id must find nothing.
        assertNull(Platform.getToplinkSession().executeQuery("findById", OrchEvent.class, event.getId()));
    }
}
