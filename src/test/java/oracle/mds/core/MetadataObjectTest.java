/*
 * Builds a file metadata store on a temporary folder, mapped to the root namespace, opens a
 * read-committed session on a named MDS instance and reads documents through it. Customizations
 * are files under mdssys/cust/<layer>/<value>/, named after the base document with .xml appended.
 * Translations are XLIFF files under mdssys/trans. layer builds a customization class from a name
 * and an optional value. The tests cover applying layers and translations, caching customized
 * objects and dropping them from the cache, the change check of an object key, element lookup by
 * id and by path, and schema validation.
 */
package oracle.mds.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.config.TypeConfig;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * Reads of metadata objects on a folder store: customized, as elements, validated.
 */
public class MetadataObjectTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Releasing the instance makes the next getOrCreateInstance build a fresh one on that
        // test's folder instead of returning this one.
        MDSInstance.releaseInstance("objects");
    }

    private void write(String name, String text) throws Exception {
        // Missing parent folders are created, so nested names such as customization paths can be
        // written directly.
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private MDSSession session(TypeConfig types) throws Exception {
        // The whole temporary folder is the store of the root namespace, so /p/page.xml maps to
        // p/page.xml inside it.
        NamespaceConfig ns = new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(folder.getRoot().getPath()));
        return MDSInstance.getOrCreateInstance("objects", new MDSConfig(types, new PConfig(new NamespaceConfig[] { ns }), null), true)
                .createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
    }

    /**
     * Serializes without an XML declaration so the result can be compared with a literal string;
     * attributes come out in double quotes.
     */
    private static String xml(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    /**
     * A page with one title and two fields; the ids t, a and b are what the customizations and
     * translations refer to.
     */
    private static final String PAGE = "<page xmlns='urn:t'><title id='t'>Hi</title><field id='a' label='A'/><field id='b'/></page>";

    @Test
    public void customizedReadAppliesTheLayersInOrderAndTheirTranslations() throws Exception {
        write("p/page.xml", PAGE);
        // The site layer sets a's label, removes b, and modifies an element that does not exist,
        // which must not make the read fail.
        write("p/mdssys/cust/site/s1/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'>"
                + "<modify element='a' name='label' value='site'/><remove element='b'/><modify element='missing' name='x' value='y'/></customization>");
        // The user layer is applied after site: it overrides a's label and inserts a note before
        // a.
        write("p/mdssys/cust/user/u1/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'>"
                + "<modify element='a' name='label' value='user'/><insert before='a'><note xmlns='urn:t' id='n'/></insert></customization>");
        // The French translation of the title, keyed by the title's id t.
        write("p/mdssys/trans/page_fr.xlf", "<xliff><file><body><trans-unit id='t'><target>Salut</target></trans-unit></body></file></xliff>");
        MDSSession session = session(null);
        // The layers apply in array order; none returns a null value, so it adds no document.
        CustClassList layers = new CustClassList(new CustomizationClass[] { layer("site", "s1"), layer("user", "u1"), layer("none", null) });
        MOReference ref = session.getMOReference("/p/page.xml");

        // Traced: the title becomes Salut, b is removed, a's label goes from site to user, and the
        // note sits before a, giving title, note, field a.
        assertEquals("<page xmlns=\"urn:t\"><title id=\"t\">Salut</title><note id=\"n\"/><field id=\"a\" label=\"user\"/></page>",
                xml(session.getMetadataObject(ref, layers, Locale.FRENCH).getDocument()));
        // A read without layers returns the base unchanged, so customizing did not alter the base
        // document.
        assertEquals(PAGE.replace('\'', '"'), xml(session.getMetadataObject(ref).getDocument()));
    }

    @Test
    public void customizedObjectsAreCachedUntilTheirDocumentsChange() throws Exception {
        write("p/page.xml", PAGE);
        write("p/mdssys/cust/site/s1/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'><modify element='a' name='label' value='one'/></customization>");
        MDSSession session = session(null);
        CustClassList layers = new CustClassList(new CustomizationClass[] { layer("site", "s1") });
        MOReference ref = session.getMOReference("/p/page.xml");
        MetadataObject first = session.getMetadataObject(ref, layers, null);
        // With the same layers and unchanged files, the same cached instance is returned.
        assertTrue(first == session.getMetadataObject(ref, layers, null));

        File cust = new File(folder.getRoot(), "p/mdssys/cust/site/s1/page.xml.xml");
        write("p/mdssys/cust/site/s1/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'><modify element='a' name='label' value='two'/></customization>");
        // The time is moved two seconds forward so the rewrite counts as newer even where file
        // times are coarse.
        cust.setLastModified(cust.lastModified() + 2000);
        assertEquals("two", session.getMetadataObject(ref, layers, null).getDocument().getElementsByTagNameNS("urn:t", "field").item(0)
                .getAttributes().getNamedItem("label").getNodeValue());

        // A change to the base, made through a mutable object and flushed, must also replace the
        // cached customized object.
        MetadataObject base = session.getMutableMO(ref);
        base.getDocument().getDocumentElement().setAttribute("v", "2");
        session.flushChanges();
        assertEquals("2", session.getMetadataObject(ref, layers, null).getDocument().getDocumentElement().getAttribute("v"));
    }

    @Test
    public void keyOfACustomizedObjectChangesWhenACustomizationDocumentGoes() throws Exception {
        write("p/page.xml", PAGE);
        write("p/mdssys/cust/site/s1/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'><modify element='a' name='label' value='one'/></customization>");
        File cust = new File(folder.getRoot(), "p/mdssys/cust/site/s1/page.xml.xml");
        // Both files get a time two seconds in the past, so the first change check finds nothing
        // newer than the read.
        cust.setLastModified(cust.lastModified() - 2000);
        new File(folder.getRoot(), "p/page.xml").setLastModified(cust.lastModified());
        MDSSession session = session(null);
        // The user layer u1 has no document, so the key is built from the base and the site
        // document only.
        CustClassList layers = new CustClassList(new CustomizationClass[] { layer("site", "s1"), layer("user", "u1") });
        MOKey key = session.getMetadataObject(session.getMOReference("/p/page.xml"), layers, null).getMOKey();
        assertFalse(key.hasMOChanged(session, layers, null));

        // Deleting a customization document must count as a change even though no remaining
        // document is newer.
        assertTrue(cust.delete());
        assertTrue(key.hasMOChanged(session, layers, null));
    }

    private static CustomizationClass layer(final String name, final String value) {
        return new CustomizationClass() {
            public String getName() {
                return name;
            }

            public String[] getValue(MDSSession session, MOReference moRef) {
                // A null value means the layer names no customization for any object.
                return value == null ? null : new String[] { value };
            }
        };
    }

    @Test
    public void getMElementFindsElementsByIdAndPath() throws Exception {
        write("p/page.xml", PAGE);
        MDSSession session = session(null);
        MetadataObject mo = session.getMetadataObject(session.getMOReference("/p/page.xml"));
        MElementBase top = (MElementBase)mo.getMElement();

        // The top element has three children: the title and the two fields.
        assertEquals(3, top._getChildren().length());
        assertEquals("A", ((MElementBase)mo.getMElement(top, "a"))._getElement().getAttribute("label"));
        // A path with a position picks the second field, b, whose local ref is its id.
        assertEquals("b", ((MElementBase)mo.getMElement(top, "/page/field[2]"))._getLocalRef());
        // There is no third field, so the lookup returns null instead of failing.
        assertEquals(null, mo.getMElement(top, "/page/field[3]"));
    }

    @Test
    public void validateChecksTheDocumentAgainstTheSchemaOfItsNamespace() throws Exception {
        write("page.xsd", "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:t' elementFormDefault='qualified'>"
                + "<xsd:element name='page'><xsd:complexType><xsd:sequence><xsd:element name='title'/></xsd:sequence></xsd:complexType></xsd:element></xsd:schema>");
        write("good.xml", "<page xmlns='urn:t'><title/></page>");
        write("bad.xml", PAGE);
        write("other.xml", "<other/>");
        // The TypeConfig carries the URL of the schema for the urn:t namespace.
        MDSSession session = session(new TypeConfig(new URL[] { new File(folder.getRoot(), "page.xsd").toURI().toURL() }, null, null, null));
        ValidationType[] all = { ValidationType.ALL_VALIDATION };

        session.getMetadataObject(session.getMOReference("/good.xml")).validate(session, all);
        // other.xml has no namespace and so no schema, and its validation passes.
        session.getMetadataObject(session.getMOReference("/other.xml")).validate(session, all);
        try {
            // bad.xml has fields that the schema's sequence does not allow, so validation fails
            // with a cvc-complex-type message.
            session.getMetadataObject(session.getMOReference("/bad.xml")).validate(session, all);
            fail();
        } catch (ValidationException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("cvc-complex-type"));
        }
    }
}
