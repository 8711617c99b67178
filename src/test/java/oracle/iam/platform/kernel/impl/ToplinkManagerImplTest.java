package oracle.iam.platform.kernel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.dao.OrchEvent;

import oracle.mds.core.MDSInstance;

import org.eclipse.persistence.exceptions.DatabaseException;
import org.eclipse.persistence.exceptions.QueryException;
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
        Files.write(new File(mds, "db/oim-config.xml").toPath(),
            "<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode></deploymentConfig></xmlConfig>".getBytes("UTF-8"));
        System.setProperty("oim.mds.path", mds.getPath());
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE")) {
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
        OrchEvent read = (OrchEvent) Platform.getToplinkSession().refreshObject(
            Platform.getToplinkSession().executeQuery("findById", OrchEvent.class, event.getId()));
        assertEquals("COMPLETED", read.getStatus());
        manager.deleteObj(read);
        assertNull(Platform.getToplinkSession().executeQuery("findById", OrchEvent.class, event.getId()));
    }

    /**
     * A create that the database refuses (a name longer than its column) rolls its transaction
     * back, so the next write on the thread is committed.
     */
    @Test
    public void failedCreateRollsBack() throws Exception {
        setUpPlatform(folder.getRoot());
        OrmManager manager = new ToplinkManagerImpl();
        char[] name = new char[300];
        Arrays.fill(name, 'x');
        try {
            manager.createObj(new OrchEvent(new String(name), "action", 1));
            fail();
        } catch (DatabaseException expected) {
        }
        assertCreateCommitted(manager, "afterFailedCreate");
    }

    /**
     * A modify naming a property without a setter rolls its transaction back.
     */
    @Test
    public void failedModifyRollsBack() throws Exception {
        setUpPlatform(folder.getRoot());
        OrmManager manager = new ToplinkManagerImpl();
        OrchEvent event = new OrchEvent("handler", "action", 1);
        manager.createObj(event);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bogus", "value");
        try {
            manager.modifyObj(event, params);
            fail();
        } catch (NoSuchMethodException expected) {
        }
        assertCreateCommitted(manager, "afterFailedModify");
    }

    /**
     * A delete of an object that was not found (null) rolls its transaction back.
     */
    @Test
    public void failedDeleteRollsBack() throws Exception {
        setUpPlatform(folder.getRoot());
        OrmManager manager = new ToplinkManagerImpl();
        try {
            manager.deleteObj(null);
            fail();
        } catch (QueryException expected) {
        }
        assertCreateCommitted(manager, "afterFailedDelete");
    }

    /**
     * Creates an event named name and checks on a connection of its own that it was committed.
     */
    private static void assertCreateCommitted(OrmManager manager, String name) throws Exception {
        manager.createObj(new OrchEvent(name, "action", 1));
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
             PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM ORCHEVENTS WHERE NAME = ?")) {
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            rs.next();
            assertEquals(1, rs.getInt(1));
        }
    }
}
