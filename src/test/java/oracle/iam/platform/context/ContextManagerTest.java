package oracle.iam.platform.context;

import static org.junit.Assert.assertEquals;

import oracle.iam.platform.context.ContextManager.ContextTypes;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The caller context is saved to the operations database and rebuilt from it, parent level
 * included.
 */
public class ContextManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        // The pushed context levels are cleared so they do not carry into the next test.
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void savesAndLoadsContextStack() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        ContextManager.pushContext("batch", ContextTypes.ADMIN, null);
        ContextManager.setValue("job", new ContextAwareString("nightly"));
        ContextManager.pushContext("request", ContextTypes.REQUEST, "approval");
        ContextManager.setValue("count", new ContextAwareNumber(7));
        // Both context levels are saved, not only the top one. The returned id is what loadContext
        // takes.
        long id = ContextManager.saveContext();

        ContextManager.loadContext(id);
        assertEquals(id, ContextManager.getContextId());
        assertEquals("request", ContextManager.getContextKey());
        assertEquals(ContextTypes.REQUEST, ContextManager.getContextType());
        assertEquals("approval", ContextManager.getContextSubType());
        // ContextAwareNumber(7) comes back as a long.
        assertEquals(7L, ContextManager.getValue("count"));
        // Popping the loaded stack must reach the batch level, which shows the parent level was
        // saved too.
        ContextManager.popContext();
        assertEquals("batch", ContextManager.getContextKey());
        assertEquals("nightly", ContextManager.getValue("job"));
    }
}
