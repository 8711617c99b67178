package oracle.mds.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.store.ArchiveMetadataStore;
import oracle.mds.versioning.VersioningNotSupportedException;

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
        MDSInstance.releaseInstance("transfer-archive");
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

    @Test
    public void exportsIntoAnArchiveThatReadsBack() throws Exception {
        File source = folder.newFolder("source");
        new File(source, "db/sub").mkdirs();
        Files.write(new File(source, "db/sub/a.xml").toPath(), "<a>1</a>".getBytes(StandardCharsets.UTF_8));
        File jar = new File(folder.getRoot(), "out/export.jar");
        MDSInstance src = instance("transfer-source", source);
        MDSInstance archive = instance("transfer-archive", ArchiveMetadataStore.createStore(jar.getPath()));

        MDSTransfer.getInstance(src).transfer(archive, TransferUnitList.create(src, Arrays.asList("/db/*"), null, true, true),
                TransferType.EXPORT, false);
        MDSInstance.releaseInstance("transfer-archive");

        MDSInstance back = instance("transfer-archive", ArchiveMetadataStore.createStore(jar.getPath()));
        MDSSession session = back.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        assertEquals("1", session.getMetadataObject(session.getMOReference("/db/sub/a.xml")).getDocument().getDocumentElement().getTextContent());
    }

    @Test
    public void transfersTheDocumentsOfAJarWithoutDirectoryEntries() throws Exception {
        File jar = folder.newFile("nodirs.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("db/jar/deep/two.xml"));
            out.write("<two/>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = folder.newFolder("target");
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        MetadataStore classPath;
        try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)) {
            Thread.currentThread().setContextClassLoader(loader);
            classPath = new ClassPathMetadataStore();
            MDSInstance src = instance("transfer-source", classPath);
            MDSTransfer.getInstance(src).transfer(instance("transfer-target", target),
                    TransferUnitList.create(src, Arrays.asList("/db/jar/*"), null, true, true), TransferType.IMPORT, true);
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
        assertTrue(new File(target, "db/jar/deep/two.xml").isFile());
    }

    @Test(expected = VersioningNotSupportedException.class)
    public void aListOfChangesSinceALabelIsRefusedOnAFolderStore() throws Exception {
        MDSInstance src = instance("transfer-source", folder.newFolder("source"));
        VersionTransferUnitList.create(src, Arrays.asList("/db/*"), null, true, true, "release1");
    }

    private static MDSInstance instance(String name, File root) throws Exception {
        return instance(name, new FileMetadataStore(root.getAbsolutePath()));
    }

    private static MDSInstance instance(String name, MetadataStore store) throws Exception {
        NamespaceConfig ns = new NamespaceConfig(Namespace.create("/"), store);
        return MDSInstance.getOrCreateInstance(name, new MDSConfig(null, new PConfig(new NamespaceConfig[] { ns }), null), true);
    }
}
