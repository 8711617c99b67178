package oracle.iam.oimupgrade.mdstransferlisteners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A deploy between folder stores, as the upgrade runs it: the listeners registered with the
 * transfer merge the new copy of a document into the one the installation changed.
 */
public class TransferListenersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lives on the class path rather than in the temporary folder, so teardown has to delete it.
     */
    private File delta;

    @After
    public void tearDown() {
        MDSInstance.releaseInstance("listeners-release");
        MDSInstance.releaseInstance("listeners-installed");
        System.clearProperty("XL.HomeDir");
        if (delta != null)
            delta.delete();
    }

    private static void write(File root, String name, String text) throws Exception {
        File file = new File(root, name);
        // Creates missing parent folders so that nested document paths can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static MDSInstance instance(String name, File root) throws Exception {
        // A single namespace "/" backed by the folder, so a document path such as
        // /db/tasks/Tasks.xml maps onto a file under root.
        NamespaceConfig ns = new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(root.getPath()));
        return MDSInstance.getOrCreateInstance(name, new MDSConfig(null, new PConfig(new NamespaceConfig[] { ns }), null), true);
    }

    @Test
    public void deployMergesTheInstalledTasksAndAddsNewDocuments() throws Exception {
        File home = folder.newFolder("home");
        new File(home, "logs").mkdir();
        System.setProperty("XL.HomeDir", home.getPath());
        File classes = new File(TransferListenersTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // CommonUtil derives the delta file name from the document path, and the file sits under
        // deltadir/ of the class output folder.
        delta = new File(classes, "deltadir/" + CommonUtil.getDeltaFileName("/db/tasks/Tasks.xml"));
        write(classes, "deltadir/" + delta.getName(), "<changes><entity operation='add'><param name='taskName' value='New'/></entity></changes>");
        String head = "<scheduledTasks xmlns='http://xmlns.oracle.com/oim/scheduler'>";
        File release = folder.newFolder("release");
        File installed = folder.newFolder("installed");
        // The release copy has New and Old; the installed copy has only Mine.
        write(release, "db/tasks/Tasks.xml", head + "<task><name>New</name></task><task><name>Old</name></task></scheduledTasks>");
        write(installed, "db/tasks/Tasks.xml", head + "<task><name>Mine</name></task></scheduledTasks>");
        write(release, "db/other.xml", "<other/>");
        MDSInstance source = instance("listeners-release", release);
        MDSInstance target = instance("listeners-installed", installed);

        List<TransferUnitResult> results = MDSTransfer.getInstance(source).transfer(target,
                TransferUnitList.create(source, Arrays.asList("/db/*"), null, true, true), TransferType.DEPLOY, true);

        // One result for each document under /db.
        assertEquals(2, results.size());
        assertTrue(results.toString(), results.toString().contains("/db/other.xml: succeeded [/db/other.xml], excluded []"));
        assertTrue(results.toString(), results.toString().contains("/db/tasks/Tasks.xml: succeeded [], excluded [/db/tasks/Tasks.xml]"));
        String merged = new String(Files.readAllBytes(new File(installed, "db/tasks/Tasks.xml").toPath()), StandardCharsets.UTF_8);
        // Mine is kept and New is added after it. Old is not in the delta's changes and does not
        // appear in the expected text. Whitespace is stripped so that formatting does not matter.
        assertTrue(merged, merged.replaceAll("\\s", "").contains("<task><name>Mine</name></task><task><name>New</name></task></scheduledTasks>"));
        assertTrue(new File(installed, "db/other.xml").isFile());
    }
}
