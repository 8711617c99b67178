package oracle.iam.BulkloadPostProcessing.scheduledTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.request.TestServices;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.selmedor.xl.systemverification.api.DDKernelService;

public class RetryOrchestrationTest {

	private static final String DB = "jdbc:h2:mem:j4retry;MODE=Oracle;DB_CLOSE_DELAY=-1";

	private final List<String> retried = new ArrayList<String>();

	@Before
	public void createProcesses() throws Exception {
		System.setProperty("oim.db.url", DB);
		try (Connection con = DriverManager.getConnection(DB)) {
			RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-platform.sql")));
			con.createStatement().execute("INSERT INTO ORCHPROCESS (ID, ENTITYTYPE, OPERATION, STAGE, CREATEDON) VALUES"
					+ " (11, 'User', 'CREATE', 'FAILED', DATE '2024-03-05'), (12, 'User', 'MODIFY', 'FAILED', DATE '2024-03-06'),"
					+ " (13, 'Role', 'CREATE', 'FAILED', DATE '2024-03-05'), (14, 'User', 'CREATE', 'FAILED', DATE '2024-04-01')");
		}
		// the server's kernel service, as the task finds it; it records the retries asked of it
		TestServices.serve(DDKernelService.class, (proxy, method, args) -> {
			if ((Long) args[0] == 99L)
				throw new ProcessNotInFailedStageException(99L, "FAILED");
			retried.add(args[0] + " " + ((FailedEventResult) args[1]).getResponse());
			return null;
		});
	}

	@After
	public void clear() throws Exception {
		TestServices.clear();
		System.clearProperty("oim.db.url");
		try (Connection con = DriverManager.getConnection(DB)) {
			con.createStatement().execute("DROP ALL OBJECTS");
		}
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
	public void retryFailedOrchestrations() throws Exception {
		new RetryOrchestration().execute(params("5, ,7", "User", "Mar 01, 2024", "10032024"));
		assertEquals(Arrays.asList("5 RETRY", "7 RETRY", "11 RETRY", "12 RETRY"), retried);
	}

	@Test
	public void badInput() throws Exception {
		retried.clear();
		new RetryOrchestration().execute(params("8", null, null, null));
		assertEquals(Arrays.asList("8 RETRY"), retried);
		for (HashMap<String, String> params : Arrays.asList(params("", "User", null, "10032024"),
				params("99,8", null, null, null))) {
			try {
				new RetryOrchestration().execute(params);
				fail();
			} catch (Exception expected) {
			}
		}
		assertEquals(Arrays.asList("8 RETRY"), retried);
	}
}
