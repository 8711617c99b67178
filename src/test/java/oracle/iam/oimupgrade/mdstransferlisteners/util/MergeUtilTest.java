/*
 * Exercises three merge utilities. Each receives a source document, a target document, the
 * document's path, and a working folder with names for its target, source and merge subfolders.
 * Before each merge, a delta file of add, update and delete entities is written onto the class
 * path. The merged document is then checked for which entries survive and which source details
 * were carried over. The delta file and its folder are removed after each test.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MergeUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set by writeDelta; removeDelta relies on every test calling it.
	 */
	private File delta;

	@After
	public void removeDelta() {
		delta.delete();
		// The deltadir folder is removed only once it is empty.
		delta.getParentFile().delete();
	}

	/** Writes the delta file where CommonUtil.readChanges looks for it: deltadir/ on the class path. */
	private void writeDelta(String name, String changes) throws Exception {
		File root = new File(MergeUtilTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		delta = new File(root, "deltadir/" + CommonUtil.getDeltaFileName(name));
		delta.getParentFile().mkdirs();
		Files.write(delta.toPath(), ("<changes>" + changes + "</changes>").getBytes("UTF-8"));
	}

	private static Document parse(String xml) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Needed so that getElementsByTagNameNS matches the default namespace of the scheduler and
		// entity documents.
		dbf.setNamespaceAware(true);
		return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/**
	 * Joins the text content of the matching elements, or their name attributes, with single
	 * spaces. An element without a name attribute adds an empty entry.
	 */
	private static String names(Document doc, String ns, String tag, boolean attribute) {
		NodeList nodes = doc.getElementsByTagNameNS(ns, tag);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < nodes.getLength(); i++) {
			names.append(attribute ? ((org.w3c.dom.Element) nodes.item(i)).getAttribute("name")
					: nodes.item(i).getTextContent()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void mergeScheduledTasks() throws Exception {
		String name = "/db/tasks/Tasks.xml";
		// The delta adds x, updates y and deletes z; w is not named.
		writeDelta(name, "<entity operation='add'><param name='taskName' value='x'/></entity>"
				+ "<entity operation='update'><param name='taskName' value='y'/></entity>"
				+ "<entity operation='delete'><param name='taskName' value='z'/></entity>");
		String ns = "http://xmlns.oracle.com/oim/scheduler";
		String head = "<scheduledTasks xmlns='" + ns + "'>";
		Document source = parse(head + "<task><name>x</name><parameters><number-param required='true' helpText='rows a batch'>Batch Size</number-param>"
				+ "</parameters></task><task><name>y</name><description>new</description></task></scheduledTasks>");
		Document target = parse(head + "<task><name>y</name></task><task><name>z</name></task><task><name>w</name></task></scheduledTasks>");
		String dir = tmp.getRoot().getPath();
		// Expected result: z is gone, w is kept, x comes from the source, and y takes its source
		// version, so the names read w x y.
		Document merged = MergeTaskUtil.mergeEntity(source, target, name, dir, "targetDir", "sourceDir", "mergeDir");
		assertEquals("w x y", names(merged, ns, "name", false));
		assertEquals("new", names(merged, ns, "description", false));
		Element param = (Element) merged.getElementsByTagNameNS(ns, "number-param").item(0);
		// The parameter comes over with its text and both of its attributes.
		assertEquals("Batch Size true rows a batch", param.getTextContent() + " " + param.getAttribute("required") + " " + param.getAttribute("helpText"));
		// The merged document is also written under the working folder, at mergeDir followed by
		// the document path.
		assertEquals(true, new File(dir, "mergeDir" + name).isFile());
	}

	@Test
	public void mergeEventHandlers() throws Exception {
		String name = "/db/ldapMetadata/EventHandlers.xml";
		writeDelta(name, "<entity operation='add'><param name='name' value='a'/></entity>"
				+ "<entity operation='update'><param name='name' value='b'/></entity>"
				+ "<entity operation='delete'><param name='name' value='c'/></entity>");
		// Handler a is new in the source, b gains a stage, c is only in the target, and d is a
		// different handler type that the delta does not name.
		Document source = parse("<eventhandlers><action-handler name='a'/><action-handler name='b' stage='postprocess'/></eventhandlers>");
		Document target = parse("<eventhandlers><action-handler name='b'/><action-handler name='c'/><validation-handler name='d'/></eventhandlers>");
		Document merged = MergeEventHandlerUtil.mergeEntity(source, target, name, tmp.getRoot().getPath(),
				"targetDir", "sourceDir", "mergeDir");
		// The "*" matches every element, including the root, which has no name and adds an empty
		// entry. Trimming removes it and leaves d a b.
		assertEquals("d a b", names(merged, "*", "*", true).trim());
		// Index 1 among the action-handler elements is b, which now has the source's stage.
		assertEquals("postprocess", ((org.w3c.dom.Element) merged.getElementsByTagName("action-handler").item(1)).getAttribute("stage"));
	}

	@Test
	public void mergeUserEntityKeepsTargetMetadata() throws Exception {
		String name = "/db/identity/entity-definition/User.xml";
		// Only b is added; a is in both documents.
		writeDelta(name, "<entity operation='add'><param name='name' value='b'/></entity>");
		String ns = "http://www.oracle.com/schema/oim/entity";
		String head = "<entity-definition xmlns='" + ns + "'><target-fields/><attribute-maps/><entity-attributes><attribute name='a'/>";
		Document source = parse(head + "<attribute name='b'/></entity-attributes></entity-definition>");
		Document target = parse(head + "</entity-attributes><metadata-attachment><metadata><name>1</name>"
				+ "<category>categories.Basic</category><value>a</value></metadata></metadata-attachment></entity-definition>");
		Document merged = MergeUserEntityUtil.mergeEntity(source, target, name, tmp.getRoot().getPath(),
				"targetDir", "sourceDir", "mergeDir");
		// The added attribute b comes before the existing a. The target's metadata attachment,
		// present only there, keeps its category.
		assertEquals("b a", names(merged, ns, "attribute", true));
		assertEquals("categories.Basic", names(merged, ns, "category", false));
	}
}
