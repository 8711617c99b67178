/*
 * Each test starts from a platform rooted in a temporary folder, with a preprocess handler that
 * fails its first run of a User CREATE. Setup then orchestrates one user creation, takes the
 * newest process id as that process, and waits until it shows as failed. The tests call the task
 * with different ID and filter parameters and then poll the database until the expected event and
 * process status appears. Teardown deletes the process row and resets the context, the instance
 * and the path property.
 */
package oracle.iam.BulkloadPostProcessing.scheduledTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The task asks the server's kernel service to retry the failed orchestrations it is given or that
 * its filter (entity type, dates; a missing date leaves the range open) selects: a user creation that failed once completes on retry; a
 * process that is not failed is refused, and so is a date in neither accepted format.
 */
public class RetryOrchestrationTest {

	/** A preprocess step that fails on its first run only. */
	public static class FailsOnce implements PreProcessHandler {
		/**
		 * Static so that the instance the kernel creates from the class name shares it with the
		 * test; setup resets it to 0 before each test.
		 */
		static int runs;

		public void initialize(HashMap<String, String> parameters) {
		}

		public EventResult execute(long processId, long eventId, Orchestration orchestration) {
			// Post-increment: the first run sees 0 and throws, leaving 1, so every later run, such
			// as the retry, succeeds.
			if (runs++ == 0)
				throw new EventFailedException(processId, "FailsOnce", "first run");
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

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private long process;

	@Before
	public void failedUserCreation() throws Exception {
		FailsOnce.runs = 0;
		File mds = folder.getRoot();
		ToplinkManagerImplTest.setUpPlatform(mds);
		TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl");
		// Adds a handler file of its own beside the imported ones, binding FailsOnce to User
		// CREATE.
		new File(mds, "db/retry").mkdirs();
		Files.write(new File(mds, "db/retry/EventHandlers.xml").toPath(), ("<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
				+ "<preprocess-handler name='FailsOnce' class='" + FailsOnce.class.getName() + "' entity-type='User' operation='CREATE'/>"
				+ "</eventhandlers>").getBytes("UTF-8"));
		ContextManager.pushContext();
		// The first handler run throws, so the process is left failed instead of completed.
		Platform.getService(OrchestrationEngine.class).orchestrate(new Orchestration("CREATE", true, new EntityOrchestration("User")));
		// The newest process is taken to be the one just started.
		try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT MAX(ID) FROM ORCHPROCESS")) {
			rs.next();
			process = rs.getLong(1);
		}
		assertEquals("FAILED/" + ProcessStatus.ACTIVE, status(process, "FAILED/" + ProcessStatus.ACTIVE));
	}

	@After
	public void clear() throws Exception {
		// a retried process left behind would be selected again by a later run's filter
		try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
			st.execute("DELETE FROM ORCHPROCESS WHERE ID = " + process);
		}
		ContextManager.clearContext();
		// Releasing the instance and the property lets the next test's setup start afresh.
		MDSInstance.releaseInstance("oim");
		System.clearProperty("oim.mds.path");
	}

	/** The status of the process once it is settled as expected, or after 10 s. */
	private static String status(long process, String expected) throws Exception {
		String status = null;
		// Up to 100 polls 100 ms apart; when the expected value never appears, the last value read
		// is returned so the assertion shows the actual status.
		for (int i = 0; i < 100 && !expected.equals(status); i++) {
			Thread.sleep(100);
			try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
					ResultSet rs = st.executeQuery("SELECT E.STATUS, P.STATUS FROM ORCHPROCESS P JOIN ORCHEVENTS E ON E.PROCESSID = P.ID"
							+ " WHERE E.NAME = 'FailsOnce' AND P.ID = " + process)) {
				// Null when the process has no FailsOnce event row.
				status = rs.next() ? rs.getString(1) + "/" + rs.getString(2) : null;
			}
		}
		return status;
	}

	private static HashMap<String, String> params(String ids, String entityType, String from, String to) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Orchestration ID", ids);
		params.put("Entity Type", entityType);
		params.put("From Date", from);
		params.put("To Date", to);
		return params;
	}

	@Test
	public void retriesTheFailedOrchestrationsItSelects() throws Exception {
		Date today = new Date();
		// Adding 86,400,000 ms makes the range end after now, so the process started in setup
		// falls inside it.
		Date tomorrow = new Date(today.getTime() + 24 * 3600 * 1000L);
		try {
			// Process 99 is not in a failed stage, so the task refuses it.
			new RetryOrchestration().execute(params("99", null, null, null));
			fail("process 99 retried");
		} catch (ProcessNotInFailedStageException expected) {
		}
		try {
			// "2024-03-10" fits neither accepted format, and the check below shows the process was
			// not retried.
			new RetryOrchestration().execute(params("", "User", "Mar 01, 2024", "2024-03-10"));
			fail("date 2024-03-10 taken");
		} catch (Exception expected) {
		}
		assertEquals("FAILED/" + ProcessStatus.ACTIVE, status(process, "FAILED/" + ProcessStatus.ACTIVE));
		// Blank ids leave the filter in charge; the From Date uses the "MMM dd, yyyy" format and
		// the To Date uses "ddMMyyyy", covering both accepted formats.
		new RetryOrchestration().execute(params(" , ", "User", new SimpleDateFormat("MMM dd, yyyy").format(today),
				new SimpleDateFormat("ddMMyyyy").format(tomorrow)));
		assertEquals("COMPLETED/" + ProcessStatus.COMPLETED, status(process, "COMPLETED/" + ProcessStatus.COMPLETED));
	}

	@Test
	public void retriesTheIdsAfterOneNotFailed() throws Exception {
		try {
			// The exception for 99 still reaches the caller, yet the id listed after it is
			// retried.
			new RetryOrchestration().execute(params("99," + process, null, null, null));
			fail("process 99 retried");
		} catch (ProcessNotInFailedStageException expected) {
		}
		assertEquals("COMPLETED/" + ProcessStatus.COMPLETED, status(process, "COMPLETED/" + ProcessStatus.COMPLETED));
	}

	@Test
	public void retriesByFilterAloneWithoutIds() throws Exception {
		Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
		// Without any ids, the entity type and the date range alone select the process.
		new RetryOrchestration().execute(params(null, "User", new SimpleDateFormat("MMM dd, yyyy").format(new Date()),
				new SimpleDateFormat("ddMMyyyy").format(tomorrow)));
		assertEquals("COMPLETED/" + ProcessStatus.COMPLETED, status(process, "COMPLETED/" + ProcessStatus.COMPLETED));
	}

	@Test
	public void retriesByEntityTypeWithoutDates() throws Exception {
		// With both dates missing the range stays open, so the entity type alone selects the
		// process.
		new RetryOrchestration().execute(params(null, "User", null, null));
		assertEquals("COMPLETED/" + ProcessStatus.COMPLETED, status(process, "COMPLETED/" + ProcessStatus.COMPLETED));
	}
}
