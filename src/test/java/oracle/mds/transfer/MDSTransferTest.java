package oracle.mds.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Import and delete between two folder stores, built and called as the upgrade tools' MDSUtil does.
 */
public class MDSTransferTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        MDSInstance.releaseInstance("transfer-source");
        MDSInstance.releaseInstance("transfer-target");
    }

    @Test
    public void importsAndDeletesBetweenFolderStores() throws Exception {
        File source = folder.newFolder("source");
        File target = folder.newFolder("target");
        new File(source, "db").mkdir();
        Files.write(new File(source, "db/oim-config.xml").toPath(), "<xmlConfig><loginMapper>m</loginMapper></xmlConfig>".getBytes(StandardCharsets.UTF_8));
        MDSInstance src = instance("transfer-source", source);
        MDSInstance dst = instance("transfer-target", target);

        List<String> names = Arrays.asList("/db/oim-config.xml", "/db/absent.xml");
        List<TransferUnitResult> results = MDSTransfer.getInstance(src)
                .transfer(dst, TransferUnitList.create(src, names, null, true, true), TransferType.IMPORT, true);

        assertEquals("/db/oim-config.xml", results.get(0).getSucceededList().get(0).getAbsoluteName());
        assertEquals("/db/absent.xml", results.get(1).getExcludedList().get(0).getAbsoluteName());
        assertEquals("<xmlConfig><loginMapper>m</loginMapper></xmlConfig>",
                new String(Files.readAllBytes(new File(target, "db/oim-config.xml").toPath()), StandardCharsets.UTF_8).replaceAll("<\\?xml[^>]*>\\s*", ""));

        MDSTransfer.getInstance(dst).transfer(dst, TransferUnitList.create(dst, names.subList(0, 1), null, true, true),
                TransferType.DELETE, true);
        assertFalse(new File(target, "db/oim-config.xml").exists());
    }

    private static MDSInstance instance(String name, File root) throws Exception {
        NamespaceConfig ns = new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(root.getAbsolutePath()));
        return MDSInstance.getOrCreateInstance(name, new MDSConfig(null, new PConfig(new NamespaceConfig[] { ns }), null), true);
    }
}
