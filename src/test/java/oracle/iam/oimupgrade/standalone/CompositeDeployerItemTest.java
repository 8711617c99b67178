/*
 * Builds a middleware home holding one composite zip, starts a local HTTP server that records each
 * deployer request, and captures error-level log records from the CompositeDeployment logger.
 * After deployComposites runs, the test expects exactly one POST, carrying the jar from the zip
 * with basic authentication. It also expects exactly one reported error, naming a zip that was
 * never created.
 */
package oracle.iam.oimupgrade.standalone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * The composites of the shipped change list are posted to the deployer from their zips under the
 * middleware home; a zip that is not there is reported and the others are still posted.
 */
public class CompositeDeployerItemTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void deployComposites() throws Exception {
		// These bytes become the jar entry and are expected, byte for byte, as the request body.
		byte[] sar = "composite archive".getBytes(StandardCharsets.UTF_8);
		File mwHome = tmp.newFolder("mw");
		File composites = new File(mwHome, "BPELComposites");
		composites.mkdirs();
		// Only this zip is created, and the error assertion at the end relies on the other one
		// being absent.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(composites, "DefaultRequestApproval.zip")))) {
			zip.putNextEntry(new ZipEntry("DefaultRequestApproval/sca_DefaultRequestApproval_rev1.0.jar"));
			zip.write(sar);
		}

		final List<String> requests = new ArrayList<String>();
		final List<byte[]> bodies = new ArrayList<byte[]>();
		// Port 0 picks a free port, which is passed to the deployer below.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/soa-infra/deployer", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
					+ exchange.getRequestHeaders().getFirst("Authorization"));
			bodies.add(exchange.getRequestBody().readAllBytes());
			// A length of -1 sends the 200 status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		final List<String> reported = new ArrayList<String>();
		Handler errors = new Handler() {
			public void publish(LogRecord record) {
				// Keeps only records above WARNING, which means SEVERE ones.
				if (record.getLevel().intValue() > Level.WARNING.intValue())
					reported.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger.getLogger("CompositeDeployment").addHandler(errors);
		server.start();
		try {
			CompositeDeployerItem.deployComposites("localhost", "weblogic", "secret", server.getAddress().getPort(),
					mwHome.getPath(), tmp.newFolder("temp").getPath());
		} finally {
			server.stop(0);
			Logger.getLogger("CompositeDeployment").removeHandler(errors);
		}
		// The expected header is "Basic " followed by the base64 of user:password.
		String auth = "Basic " + Base64.getEncoder().encodeToString("weblogic:secret".getBytes("UTF-8"));
		assertEquals(1, requests.size());
		assertEquals("POST command=deploy&overwrite=true&sar=sca_DefaultRequestApproval_rev1.0.jar " + auth, requests.get(0));
		assertArrayEquals(sar, bodies.get(0));
		assertEquals(1, reported.size());
		assertTrue(reported.get(0), reported.get(0).contains("OAACGRoleAssignSODCheck.zip"));
	}
}
