/*
 * Runs LOCK, UNLOCK and MODIFY orchestrations on user 7 through the kernel and checks the
 * notification lines the SSO handlers leave in sso-notifications.log under standin.home. Setup
 * order matters: the platform is built over the temporary metadata folder, EventHandlers.xml is
 * copied under db/sso before the handlers are imported, the USR row exists, and a context is
 * pushed before the engine runs. The test polls for the log because the lines may appear after
 * orchestrate returns.
 */
package oracle.iam.sso.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SSO notification handlers, registered with the kernel by their shipped EventHandlers.xml:
 * locking, unlocking and modifying user 7 through the kernel tells the access server's
 * notification provider (the stand-in keeps its notifications in the state folder) about user jdoe.
 */
public class NotificationHandlersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        // Clears the property, context and MDS instance "oim" so the next test builds its platform
        // from scratch.
        System.clearProperty("standin.home");
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void kernelNotifiesAccessServerOfLockUnlockAndModify() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/sso").mkdirs();
        Files.copy(getClass().getResourceAsStream("EventHandlers.xml"), new File(mds, "db/sso/EventHandlers.xml").toPath());
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl");
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (7, 'jdoe')");
        File home = folder.newFolder("home");
        System.setProperty("standin.home", home.getPath());
        ContextManager.pushContext();

        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        for (String operation : new String[] { "LOCK", "UNLOCK", "MODIFY" })
            engine.orchestrate(new Orchestration(operation, false, new EntityOrchestration("User", "7")));

        File log = new File(home, "sso-notifications.log");
        // Waits at most 300 times 100 ms, about thirty seconds, and stops as soon as the file
        // exists with at least three lines.
        for (int i = 0; i < 300 && (!log.isFile() || Files.readAllLines(log.toPath()).size() < 3); i++)
            Thread.sleep(100);
        // The lines must come in the order of the three orchestrations.
        assertEquals(Arrays.asList("USER_LOCKED jdoe", "USER_LOCKED jdoe", "USER_UPDATED jdoe"), Files.readAllLines(log.toPath()));
    }
}
