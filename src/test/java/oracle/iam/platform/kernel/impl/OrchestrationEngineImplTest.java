/*
 * Drives the orchestration engine end to end over a temporary metadata store. One test writes its
 * own EventHandlers.xml that registers the nested handler classes, then checks the order in which
 * they run. The other test copies the shipped EventHandlers.xml and checks its default validation
 * against the USR table. The nested handlers record each call in the static CALLS list, and the
 * action handler stores its process id in the static processId so that the test can poll that
 * process until post-processing has completed. clear runs after each test and resets that shared
 * state, the thread's context and the metadata store.
 */
package oracle.iam.platform.kernel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel runs a process of the handlers that the EventHandlers.xml documents of the metadata
 * store register for an orchestration: the target's default validation, then preprocess, action
 * and postprocess in stage and order, and returns the action's result.
 */
public class OrchestrationEngineImplTest {

    /**
     * Handlers append to this list in call order. It is static because the handlers are named by
     * class in the XML rather than passed to the engine as instances.
     */
    static final List<String> CALLS = new ArrayList<String>();

    /**
     * Greet sets this during the action so that the test can look up the state of the same process
     * afterwards.
     */
    static long processId;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        CALLS.clear();
        ContextManager.clearContext();
        // Releases the "oim" store instance so that the next test opens its store on its own
        // temporary folder.
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void runsRegisteredHandlersInStageOrder() throws Exception {
        File mds = folder.getRoot();
        // Writes oim-config.xml, points oim.mds.path at the folder, and creates the platform
        // tables if they are missing.
        ToplinkManagerImplTest.setUpPlatform(mds);
        String handlers = OrchestrationEngineImplTest.class.getName();
        String target = ToplinkOrchestration.class.getName();
        String entity = Greeting.class.getName();
        new File(mds, "db/kernel").mkdirs();
        // The entries are deliberately out of order: postprocess comes before action and LAST
        // comes before FIRST, so the recorded sequence shows the engine's ordering and not the
        // file's. The "$" forms the binary name of each nested class. Check is matched by
        // orch-target and the others by entity-type. "other" names a different entity type and
        // must not run, which is why only two preprocess calls are expected.
        Files.write(new File(mds, "db/kernel/EventHandlers.xml").toPath(), (
            "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
            + "<validation-handler name='default' class='" + handlers + "$Check' orch-target='" + target + "'/>"
            + "<postprocess-handler name='notify' class='" + handlers + "$Note' entity-type='" + entity + "' operation='CREATE'/>"
            + "<action-handler name='greet' class='" + handlers + "$Greet' entity-type='" + entity + "' operation='CREATE'/>"
            + "<preprocess-handler name='second' class='" + handlers + "$Note' entity-type='" + entity + "' order='LAST'/>"
            + "<preprocess-handler name='first' class='" + handlers + "$Note' entity-type='" + entity + "' order='FIRST'/>"
            + "<preprocess-handler name='other' class='" + handlers + "$Note' entity-type='Farewell'/>"
            + "</eventhandlers>").getBytes("UTF-8"));
        // Pushes a context on this thread for the engine to run in; clear() clears it again after
        // the test.
        ContextManager.pushContext();
        // Targets the Greeting class through a ToplinkOrchestration, which matches both Check's
        // orch-target and the entity-type of the other handlers.
        Orchestration orchestration = new Orchestration("CREATE", true, new ToplinkOrchestration(Greeting.class));
        orchestration.addParameter("name", "Ada");

        OrchestrationEngineImpl engine = new OrchestrationEngineImpl();
        OrchestrationResult result = engine.orchestrate(orchestration);
        // The result is Greet's return value: "Hello, " followed by the name parameter "Ada".
        assertEquals("Hello, Ada", result.getResult());
        // post-processing runs as an asynchronous task after the call returns
        for (int i = 0; i < 100 && engine.getProcessState(processId).getProcessStatus() != ProcessStatus.COMPLETED; i++)
            Thread.sleep(100);
        // The loop above waits for at most 100 sleeps of 100 ms, about ten seconds. If the process
        // is still not COMPLETED by then, this assertion reports it.
        assertEquals(ProcessStatus.COMPLETED, engine.getProcessState(processId).getProcessStatus());
        // The expected order is: check; the FIRST and LAST preprocess handlers; the action; then
        // the notify handler. Note records that last call as postprocess because "action" is
        // already in CALLS.
        assertEquals("[check, preprocess, preprocess, action, postprocess]", CALLS.toString());
    }

    @Test
    public void shippedDefaultValidationRefusesUnknownEntity() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/kernel").mkdirs();
        // Copies the shipped EventHandlers.xml from this class's package resources, so the shipped
        // default validation is exercised instead of Check.
        Files.copy(getClass().getResourceAsStream("EventHandlers.xml"), new File(mds, "db/kernel/EventHandlers.xml").toPath());
        // Only user 1 exists, so the MODIFY of user 1 passes validation and the MODIFY of user 99
        // must fail.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (1, 'JDOE')");
        ContextManager.pushContext();
        // Gets the engine as a platform service instead of constructing OrchestrationEngineImpl as
        // the first test does.
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);

        engine.orchestrate(new Orchestration("MODIFY", true, new EntityOrchestration("User", "1")));
        try {
            engine.orchestrate(new Orchestration("MODIFY", true, new EntityOrchestration("User", "99")));
            fail("unknown user");
        } catch (ValidationFailedException e) {
            // The message is passed as the assertion's text so that a failure shows what the
            // validation actually reported.
            assertTrue(e.getMessage(), e.getMessage().contains("No User with id 99 exists"));
        }
    }

    /** The type the orchestration targets. */
    public static class Greeting {
    }

    /**
     * Registered as the "default" validation handler. It records "check" for a single
     * orchestration and refuses the bulk form, which these tests never send.
     */
    public static class Check implements ValidationHandler {
        public void initialize(HashMap<String, String> parameters) {
        }

        public void validate(long processId, long eventId, Orchestration orchestration) {
            CALLS.add("check");
        }

        public void validate(long processId, long eventId, BulkOrchestration orchestration) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Used for every preprocess and postprocess registration. It tells the two stages apart only
     * by whether the action has already been recorded.
     */
    public static class Note implements PreProcessHandler, PostProcessHandler {
        public void initialize(HashMap<String, String> parameters) {
        }

        public EventResult execute(long processId, long eventId, Orchestration orchestration) {
            CALLS.add(CALLS.contains("action") ? "postprocess" : "preprocess");
            return new EventResult();
        }

        public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
            throw new UnsupportedOperationException();
        }

        public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
            return false;
        }

        public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        }
    }

    /**
     * Records the action and publishes the process id through the static field for the polling
     * loop. Its greeting becomes the orchestration's result.
     */
    public static class Greet implements ActionHandler {
        public void initialize(HashMap<String, String> parameters) {
        }

        public Serializable execute(long processId, long eventId, Orchestration orchestration) {
            CALLS.add("action");
            OrchestrationEngineImplTest.processId = processId;
            return "Hello, " + orchestration.getParameters().get("name");
        }

        public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
            throw new UnsupportedOperationException();
        }

        public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
            return false;
        }

        public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        }
    }
}
