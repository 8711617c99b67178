/*
 * Drives the persistence manager directly on a folder store. Deleting a document and creating one
 * with the same name inside one transaction must leave the new content on disk after commit. No
 * MDS instance is created, so there is nothing to release.
 */
package oracle.mds.persistence.stores.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/**
 * Transactions on a folder store: changes are written to the files at commit.
 */
public class FileMetadataStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void documentDeletedAndCreatedAgainInOneTransaction() throws Exception {
        File file = new File(folder.getRoot(), "d.xml");
        Files.write(file.toPath(), "<d>old</d>".getBytes(StandardCharsets.UTF_8));
        PManager pm = PManager.create(new PConfig(new NamespaceConfig[] {
                new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(folder.getRoot().getPath())) }));
        PContext ctx = pm.createPContext();
        DocumentName name = DocumentName.create("/d.xml");

        PTransaction tx = pm.createTransaction(ctx);
        // The assertion fails if the commit loses either step: the file must still exist and must
        // hold the new content.
        tx.deleteDocument(pm.getDocument(ctx, name), false);
        tx.createDocument(name, new InputSource(new StringReader("<d>new</d>")));
        tx.commit();

        // The bytes are compared exactly, so the store must write the given text with no added
        // declaration or reformatting.
        assertEquals("<d>new</d>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
