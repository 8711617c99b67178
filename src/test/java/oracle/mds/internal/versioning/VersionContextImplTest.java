/*
 * Checks version contexts on a FileMetadataStore. A context created without a label reads the
 * current file under every isolation level. A namespace configured with the label release1 makes
 * creating a context fail with VersioningNotSupportedException. Both tests use the instance name
 * "versions", which is released after each test so the next can register its own namespace
 * configuration.
 */
package oracle.mds.internal.versioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.versioning.VersionedNamespaceConfig;
import oracle.mds.versioning.VersioningNotSupportedException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Version contexts over a folder store, which keeps no versions.
 */
public class VersionContextImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        MDSInstance.releaseInstance("versions");
    }

    private MDSInstance instance(NamespaceConfig ns) throws Exception {
        return MDSInstance.getOrCreateInstance("versions", new MDSConfig(null, new PConfig(new NamespaceConfig[] { ns }), null), true);
    }

    @Test
    public void tipContextsReadTheCurrentDocuments() throws Exception {
        Files.write(folder.newFile("v.xml").toPath(), "<v>current</v>".getBytes(StandardCharsets.UTF_8));
        MDSInstance mds = instance(new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(folder.getRoot().getPath())));
        // Each isolation level gets its own session and must read the same current content.
        for (IsolationLevel level : IsolationLevel.values()) {
            MDSSession session = mds.createSession(
                    new SessionOptions(level, VersionContextImpl.createVersionContext(mds, null, level), null), null);
            assertEquals("current", session.getMetadataObject(session.getMOReference("/v.xml")).getDocument()
                    .getDocumentElement().getTextContent());
        }
    }

    @Test
    public void aLabelOnAFolderStoreIsRefused() throws Exception {
        File root = folder.getRoot();
        // The namespace carries a label, which a folder store cannot resolve, so the call below
        // must throw.
        MDSInstance mds = instance(new VersionedNamespaceConfig(Namespace.create("/"), new FileMetadataStore(root.getPath()), "release1", null));
        try {
            VersionContextImpl.createVersionContext(mds, null, IsolationLevel.READ_COMMITTED);
            fail();
        } catch (VersioningNotSupportedException expected) {
        }
    }
}
