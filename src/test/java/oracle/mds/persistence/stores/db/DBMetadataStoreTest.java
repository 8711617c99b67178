/*
 * Tests the database metadata store against an H2 TCP server that is started for each test on a
 * free port, with the repository schema loaded from a classpath script before the test runs. The
 * tests reach the store in three ways: MDSUtil file import and export under an md2 folder,
 * MDSInstance sessions in the mainline and in sandboxes, and PManager transactions for label reads
 * and concurrent saves. Each MDS test builds a named instance over one DBMetadataStore bound to
 * the namespace "/" and releases that name in a finally block. Shared helpers parse XML, read
 * documents from sessions, PDocuments and files with whitespace normalized, and write input files.
 */
package oracle.mds.persistence.stores.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.oimupgrade.standalone.utils.MDSUtil;
import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.sandbox.SandboxPTransaction;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.sandbox.SandboxHelper;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.sandbox.persistence.PManagerSandboxSupport;
import oracle.mds.sandbox.persistence.PTransactionSandboxSupport;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionHelper;

import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The database store on an H2 repository reached through the thin-driver URL the upgrade tools
 * build, with the repository schema shipped with the store.
 */
public class DBMetadataStoreTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards; it holds the H2 base
     * directory and the import and export folders, so each test starts with an empty repository.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;
    private String url;

    @Before
    public void startRepository() throws Exception {
        // Binding port 0 asks the OS for a free port, and the try block closes the socket so that
        // H2 can bind the same port next.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // With -ifNotExists, the first remote connection creates the database named in the URL
        // inside the temporary base directory.
        server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir",
                folder.newFolder("db").getAbsolutePath(), "-ifNotExists").start();
        url = "jdbc:oracle:thin:@localhost:" + port + ":mds";
        // The schema script is a resource next to this class's package and runs once per test on
        // the freshly created database.
        try (Connection conn = DriverManager.getConnection(url, "sa", "")) {
            RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream("mds-repository.sql"),
                    StandardCharsets.UTF_8));
        }
    }

    @After
    public void stopRepository() {
        // The snapshot test stops the server itself earlier, so this call may be a second stop.
        server.stop();
    }

    @Test
    public void importsChangesAndExportsDocuments() throws Exception {
        File in = folder.newFolder("in");
        // The escaped ampersand and less-than sign, plus the empty element, check that the round
        // trip through the store keeps the markup text exactly.
        write(in, "md2/db/oim-config.xml", "<OIMConfig xmlns=\"urn:c\"><a x=\"1 &amp; 2\">t &lt; u</a><b/></OIMConfig>");
        write(in, "md2/db/other.xml", "<other/>");
        ArrayList<String> docs = new ArrayList<String>(Arrays.asList("/db/oim-config.xml", "/db/other.xml"));
        // The import returns the names it stored, so equality with the input means both documents
        // were imported.
        assertEquals(docs, new MDSUtil("sa", "", url, "oim", in.getPath()).importMDSData(docs));

        // Only other.xml is rewritten and re-imported (subList(1, 2) is "/db/other.xml"), so the
        // export must show its new content and the untouched first version of oim-config.xml.
        write(in, "md2/db/other.xml", "<other><c>2</c></other>");
        new MDSUtil("sa", "", url, "oim", in.getPath()).importMDSData(new ArrayList<String>(docs.subList(1, 2)));

        File out = folder.newFolder("out");
        // The export goes to a fresh folder and writes the same md2/db layout that the import
        // read.
        assertEquals(docs, new MDSUtil("sa", "", url, "oim", out.getPath()).exportMDSData(docs));
        assertEquals("<OIMConfig xmlns=\"urn:c\"><a x=\"1 &amp; 2\">t &lt; u</a><b/></OIMConfig>", read(out, "md2/db/oim-config.xml"));
        assertEquals("<other><c>2</c></other>", read(out, "md2/db/other.xml"));

        // A name with no file behind it gives an empty result list rather than an exception.
        assertTrue(new MDSUtil("sa", "", url, "oim", in.getPath())
                .importMDSData(new ArrayList<String>(Arrays.asList("/db/absent.xml"))).isEmpty());
    }

    @Test
    public void sessionInSandboxReadsAndWritesTheSandboxUntilApplied() throws Exception {
        Namespace ns = Namespace.create("/");
        // A single namespace "/" sends every document path in this test to the database store.
        MDSInstance mds = MDSInstance.getOrCreateInstance("dbstore-sandbox", new MDSConfig(null,
                new PConfig(new NamespaceConfig[] { new NamespaceConfig(ns, new DBMetadataStore("sa", "", url, "oim")) }), null), true);
        try {
            PManager pm = mds.getPersistenceManager();
            MDSSession main = mds.createSession(null, null);
            main.createMetadataObject("/db/a.xml", parse("<c>main</c>"));
            main.flushChanges();

            // Sandbox operations go through the sandbox support of the concrete PManagerImpl, and
            // the transaction is cast to reach createSandbox.
            PManagerSandboxSupport sbpm = ((PManagerImpl)pm).getSandboxSupport();
            PTransaction create = sbpm.createTransaction(pm.createPContext());
            ((PTransactionSandboxSupport)create).createSandbox(ns, "sb1", pm.getVersionSupport().getTipLabel(ns));
            create.commit();
            MDSSession inSandbox = mds.createSession(sandbox(pm, "sb1", IsolationLevel.READ_COMMITTED), null);
            // The edit and the new b.xml are held in the session until flushChanges writes them
            // into the sandbox.
            inSandbox.getMutableMO(inSandbox.getMOReference("/db/a.xml")).getDocument().getDocumentElement().setTextContent("sandbox");
            inSandbox.createMetadataObject("/db/b.xml", parse("<c>added</c>"));
            inSandbox.flushChanges();

            MDSSession sbRead = mds.createSession(sandbox(pm, "sb1", IsolationLevel.READ_COMMITTED), null);
            // A separate session in the same sandbox must see both flushed changes, while a
            // mainline session must still read "main|none".
            assertEquals("sandbox|added", read(sbRead));
            assertFalse(sbRead.getMetadataObject(sbRead.getMOReference("/db/a.xml")).isStale());
            // This object is kept only to compare its identity after the apply.
            MetadataObject sbCached = sbRead.getMetadataObject(sbRead.getMOReference("/db/a.xml"), null, Locale.ENGLISH);
            assertEquals("sandbox|added", read(mds.createSession(sandbox(pm, "sb1", IsolationLevel.SNAPSHOT), null)));
            assertEquals("main|none", read(mds.createSession(null, null)));
            // This mainline session reads a.xml before the apply and reads it again after, which
            // shows its cached copy is replaced.
            MDSSession cached = mds.createSession(null, null);
            assertEquals("main", cached.getMetadataObject(cached.getMOReference("/db/a.xml"), null, Locale.ENGLISH).getDocument().getDocumentElement().getTextContent());

            // The sandbox context is needed as the source of applyToMainline, while the
            // transaction itself runs in a mainline context.
            PContext sbCtx = pm.getVersionSupport().createPContext(
                    SandboxHelper.get(pm).createVersionContext(SandboxUsage.createSandboxUsage("sb1", null)), "test");
            PTransaction apply = sbpm.createTransaction(pm.createPContext());
            ((PTransactionSandboxSupport)apply).applyToMainline(sbCtx, ns, "sb1", false);
            apply.commit();
            MDSSession sbApplied = mds.createSession(sandbox(pm, "sb1", IsolationLevel.READ_COMMITTED), null);
            // the applied sandbox's cached objects are dropped
            assertNotSame(sbCached, sbApplied.getMetadataObject(sbApplied.getMOReference("/db/a.xml"), null, Locale.ENGLISH));
            // After the apply, the mainline holds both the edited a.xml and the added b.xml.
            assertEquals("sandbox|added", read(mds.createSession(null, null)));
            assertEquals("sandbox", cached.getMetadataObject(cached.getMOReference("/db/a.xml"), null, Locale.ENGLISH).getDocument().getDocumentElement().getTextContent());
            try {
                // Naming a sandbox that was never created fails at session creation, and the cause
                // is SandboxNotFoundException.
                mds.createSession(sandbox(pm, "absent", IsolationLevel.READ_COMMITTED), null);
                fail("a session in a sandbox that does not exist must be refused");
            } catch (MDSRuntimeException expected) {
                assertTrue(expected.getCause() instanceof SandboxNotFoundException);
            }
        } finally {
            MDSInstance.releaseInstance("dbstore-sandbox");
        }
    }

    @Test
    public void sandboxTransactionRecordsARemovalAfterASave() throws Exception {
        Namespace ns = Namespace.create("/");
        MDSInstance mds = MDSInstance.getOrCreateInstance("dbstore-sbchanges", new MDSConfig(null,
                new PConfig(new NamespaceConfig[] { new NamespaceConfig(ns, new DBMetadataStore("sa", "", url, "oim")) }), null), true);
        try {
            PManager pm = mds.getPersistenceManager();
            PManagerSandboxSupport sbpm = ((PManagerImpl)pm).getSandboxSupport();
            PTransaction create = sbpm.createTransaction(pm.createPContext());
            ((PTransactionSandboxSupport)create).createSandbox(ns, "sb1", pm.getVersionSupport().getTipLabel(ns));
            create.commit();
            MDSSession inSandbox = mds.createSession(sandbox(pm, "sb1", IsolationLevel.READ_COMMITTED), null);
            inSandbox.createMetadataObject("/db/a.xml", parse("<c>1</c>"));
            inSandbox.flushChanges();

            PContext sbCtx = pm.getVersionSupport().createPContext(
                    SandboxHelper.get(pm).createVersionContext(SandboxUsage.createSandboxUsage("sb1", null)), "test");
            // The transaction runs inside the sandbox context, so its save and remove act on the
            // sandbox copy of a.xml.
            SandboxPTransaction tx = (SandboxPTransaction)sbpm.createTransaction(sbCtx);
            DocumentName doc = DocumentName.create("/db/a.xml");
            // Saving before removing means the change list must end with the removal rather than
            // keep only the earlier save.
            tx.saveDocument(((PManager)sbpm).getDocument(sbCtx, doc), false, new InputSource(new StringReader("<c>2</c>")));
            tx.remove(sbCtx, doc);
            Iterator<DocumentChange> changes = tx.getChanges();
            assertTrue("the removal is recorded", changes.hasNext());
            assertEquals(ChangeType.DELETE, changes.next().getChangeType());
            // Rolling back discards both changes; the test only inspects the recorded change list.
            tx.rollback();
        } finally {
            MDSInstance.releaseInstance("dbstore-sbchanges");
        }
    }

    @Test
    public void snapshotSessionIsRefusedWhenTheRepositoryCannotBeRead() throws Exception {
        MDSInstance mds = MDSInstance.getOrCreateInstance("dbstore-snapshot", new MDSConfig(null,
                new PConfig(new NamespaceConfig[] { new NamespaceConfig(Namespace.create("/"), new DBMetadataStore("sa", "", url, "oim")) }), null), true);
        try {
            MDSSession main = mds.createSession(null, null);
            main.createMetadataObject("/db/a.xml", parse("<c>main</c>"));
            // Flushing first leaves a committed document in the repository before the server goes
            // away.
            main.flushChanges();
            // Once the server is stopped, nothing can read the repository's latest commit, so the
            // SNAPSHOT session must be refused.
            server.stop();
            try {
                mds.createSession(new SessionOptions(IsolationLevel.SNAPSHOT, null, null), null);
                fail("a snapshot needs the repository's latest commit");
            } catch (MDSRuntimeException expected) {
            }
        } finally {
            MDSInstance.releaseInstance("dbstore-snapshot");
        }
    }

    /**
     * Builds options for a session inside the named sandbox with the given isolation level; the
     * sandbox is looked up only when a session is created from these options.
     */
    private static SessionOptions sandbox(PManager pm, String name, IsolationLevel isolation) {
        return new SessionOptions(isolation,
                SandboxHelper.get(pm).createVersionContext(SandboxUsage.createSandboxUsage(name, null)), "test");
    }

    /** The text of /db/a.xml and of /db/b.xml ("none" when absent) as the session reads them. */
    private static String read(MDSSession session) throws Exception {
        // b.xml may be absent and becomes "none", but a.xml must exist; for example, the mainline
        // before the apply reads "main|none".
        String b;
        try {
            b = session.getMetadataObject(session.getMOReference("/db/b.xml")).getDocument().getDocumentElement().getTextContent();
        } catch (MetadataNotFoundException e) {
            b = "none";
        }
        return session.getMetadataObject(session.getMOReference("/db/a.xml")).getDocument().getDocumentElement().getTextContent() + "|" + b;
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps the default namespace on parsed elements, such as the xmlns
        // used in the import test.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    @Test
    public void readsDocumentAtLabelAfterChange() throws Exception {
        Namespace ns = Namespace.create("/");
        MDSInstance mds = MDSInstance.getOrCreateInstance("dbstore-label", new MDSConfig(null,
                new PConfig(new NamespaceConfig[] { new NamespaceConfig(ns, new DBMetadataStore("sa", "", url, "oim")) }), null), true);
        try {
            PManager pm = mds.getPersistenceManager();
            DocumentName doc = DocumentName.create("/db/oim-config.xml");
            PTransaction tx = pm.createTransaction(pm.createPContext());
            tx.createDocument(doc, new InputSource(new StringReader("<c>1</c>")));
            tx.commit();
            // The label is taken after the first commit and before the second, so it names the
            // version holding <c>1</c>.
            String label = pm.getVersionSupport().getTipLabel(ns);
            tx = pm.createTransaction(pm.createPContext());
            tx.saveDocument(pm.getDocument(pm.createPContext(), doc), false, new InputSource(new StringReader("<c>2</c>")));
            tx.commit();

            // A context pinned to that label reads the old content, while a plain context reads
            // the tip.
            PContext atLabel = pm.getVersionSupport().createPContext(
                    VersionHelper.get(pm).createVersionContext(Arrays.asList(new LabelUsage(label, ns))), null);
            assertEquals("<c>1</c>", read(pm.getDocument(atLabel, doc)));
            assertEquals("<c>2</c>", read(pm.getDocument(pm.createPContext(), doc)));
        } finally {
            MDSInstance.releaseInstance("dbstore-label");
        }
    }

    @Test
    public void staleSaveIsRefusedUnlessForced() throws Exception {
        MDSInstance mds = MDSInstance.getOrCreateInstance("dbstore-stale", new MDSConfig(null,
                new PConfig(new NamespaceConfig[] { new NamespaceConfig(Namespace.create("/"), new DBMetadataStore("sa", "", url, "oim")) }), null), true);
        try {
            PManager pm = mds.getPersistenceManager();
            DocumentName doc = DocumentName.create("/db/oim-config.xml");
            PTransaction tx = pm.createTransaction(pm.createPContext());
            tx.createDocument(doc, new InputSource(new StringReader("<c>1</c>")));
            tx.commit();
            // This handle is read at the first version and becomes stale once the next commit
            // stores <c>2</c>.
            PDocument stale = pm.getDocument(pm.createPContext(), doc);
            tx = pm.createTransaction(pm.createPContext());
            tx.saveDocument(pm.getDocument(pm.createPContext(), doc), false, new InputSource(new StringReader("<c>2</c>")));
            tx.commit();

            PTransaction late = pm.createTransaction(pm.createPContext());
            try {
                // Passing false makes the store check the handle's version, so a
                // ConcurrentDocChangeException is thrown and the transaction is rolled back.
                late.saveDocument(stale, false, new InputSource(new StringReader("<c>3</c>")));
                fail("a save over a newer version must be refused");
            } catch (ConcurrentDocChangeException expected) {
                late.rollback();
            }
            late = pm.createTransaction(pm.createPContext());
            // Passing true saves over the newer version, and the tip then reads <c>3</c>.
            late.saveDocument(stale, true, new InputSource(new StringReader("<c>3</c>")));
            late.commit();
            assertEquals("<c>3</c>", read(pm.getDocument(pm.createPContext(), doc)));
        } finally {
            MDSInstance.releaseInstance("dbstore-stale");
        }
    }

    private static String read(PDocument doc) throws Exception {
        // The source may offer a character stream or only bytes, and bytes are decoded as UTF-8.
        InputSource in = doc.read();
        Reader r = in.getCharacterStream() != null ? in.getCharacterStream() : new InputStreamReader(in.getByteStream(), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        for (int c; (c = r.read()) >= 0; ) sb.append((char) c);
        // Removes every processing instruction, including the XML declaration, joins tags
        // separated only by whitespace, and trims; for example "<?xml
        // version=\"1.0\"?>\n<c>1</c>\n" becomes "<c>1</c>".
        return sb.toString().replaceAll("<\\?[^>]*>", "").replaceAll(">\\s+<", "><").trim();
    }

    private static void write(File root, String path, String content) throws Exception {
        File f = new File(root, path);
        // The result of mkdirs is not checked, so a directory that could not be made shows up as a
        // failure in Files.write.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File root, String path) throws Exception {
        // Unlike the PDocument reader, this strips only the XML declaration and leaves other
        // processing instructions in place.
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8)
                .replaceAll("<\\?xml[^>]*>", "").replaceAll(">\\s+<", "><").trim();
    }
}
