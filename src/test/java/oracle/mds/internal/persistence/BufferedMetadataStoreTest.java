/*
 * Checks that a namespace with a document cache answers from that cache. A lookup that missed
 * keeps missing after the file appears on disk outside the instance, while a document the instance
 * writes itself is seen by the next session. All sessions come from the single instance "cached",
 * which is released after each test so the next one starts with an empty cache.
 */
package oracle.mds.internal.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * A namespace configured with a document cache: the store's documents, and their absence, are
 * cached until the instance itself changes them.
 */
public class BufferedMetadataStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        MDSInstance.releaseInstance("cached");
    }

    private MDSSession session(MDSInstance mds) {
        // Every session comes from the same instance and so shares its cache; no version context
        // is given.
        return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
    }

    @Test
    public void cachesDocumentsUntilTheInstanceChangesThem() throws Exception {
        NamespaceConfig ns = new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(folder.getRoot().getPath()),
                new DocumentCacheConfig(false, 10));
        MDSInstance mds = MDSInstance.getOrCreateInstance("cached", new MDSConfig(null, new PConfig(new NamespaceConfig[] { ns }), null), true);
        MDSSession reader = session(mds);
        try {
            // This first miss is what the cache remembers.
            reader.getMetadataObject(reader.getMOReference("/d.xml"));
            fail();
        } catch (MetadataNotFoundException expected) {
        }
        File file = new File(folder.getRoot(), "d.xml");
        Files.write(file.toPath(), "<d>outside</d>".getBytes(StandardCharsets.UTF_8));
        try {
            // This is a new session on the same instance; the lookup still fails even though d.xml
            // now exists on disk.
            session(mds).getMetadataObject(reader.getMOReference("/d.xml"));
            fail("the cached absence is expected");
        } catch (MetadataNotFoundException expected) {
        }
        // The file is removed so that the document can exist later only through the instance's own
        // write.
        file.delete();

        MDSSession writer = session(mds);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("d")).setTextContent("mds");
        writer.createMetadataObject("/d.xml", doc);
        // After flushChanges, the next session must read "mds", so the write replaced the cached
        // absence.
        writer.flushChanges();

        MDSSession after = session(mds);
        assertEquals("mds", after.getMetadataObject(after.getMOReference("/d.xml")).getDocument().getDocumentElement().getTextContent());
    }
}
