package oracle.iam.oimupgrade.standalone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class CompositeDeployerItemTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void deployComposites() throws Exception {
		byte[] sar = "composite archive".getBytes(StandardCharsets.UTF_8);
		File mwHome = tmp.newFolder("mw");
		File workflows = new File(mwHome, "Oracle_IDM1/server/workflows");
		workflows.mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(workflows, "Approval.zip")))) {
			zip.putNextEntry(new ZipEntry("Approval/deploy/sca_Approval_rev2.jar"));
			zip.write(sar);
		}
		// the change list, where CommonUtil.readChanges finds it: deltadir/ on the class path
		File root = new File(CompositeDeployerItemTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File delta = new File(root, "deltadir/delta_composites.xml");
		delta.getParentFile().mkdirs();
		Files.write(delta.toPath(), ("<changes><entity operation='add'><param name='name' value='Approval.zip'/>"
				+ "<param name='location' value='Oracle_IDM1/server/workflows'/>"
				+ "<param name='relativePathinZip' value='Approval/deploy/sca_Approval_rev2.jar'/></entity>"
				+ "<entity operation='add'><param name='name' value='Missing.zip'/></entity></changes>").getBytes("UTF-8"));

		final List<String> requests = new ArrayList<String>();
		final List<byte[]> bodies = new ArrayList<byte[]>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/soa-infra/deployer", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
					+ exchange.getRequestHeaders().getFirst("Authorization"));
			bodies.add(exchange.getRequestBody().readAllBytes());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			CompositeDeployerItem.deployComposites("localhost", "weblogic", "secret", server.getAddress().getPort(),
					mwHome.getPath(), tmp.newFolder("temp").getPath());
		} finally {
			server.stop(0);
			delta.delete();
			delta.getParentFile().delete();
		}
		String auth = "Basic " + Base64.getEncoder().encodeToString("weblogic:secret".getBytes("UTF-8"));
		assertEquals(1, requests.size());
		assertEquals("POST command=deploy&overwrite=true&sar=sca_Approval_rev2.jar " + auth, requests.get(0));
		assertArrayEquals(sar, bodies.get(0));
	}
}
