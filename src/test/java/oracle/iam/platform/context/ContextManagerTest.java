/*
 * Saves the thread's two-level context stack to the operations database and loads it back by id,
 * and checks the XML form of a mutable entity's context. ToplinkManagerImplTest.setUpPlatform
 * prepares the database and the metadata store. After each test, clear resets the thread's
 * context, releases the metadata instance and removes the path property.
 */
package oracle.iam.platform.context;

import static org.junit.Assert.assertEquals;

import oracle.iam.platform.context.ContextManager.ContextTypes;
import oracle.iam.platform.kernel.impl.ContextAwareMutableEntity;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.MutableEntity;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The caller context is saved to the operations database and rebuilt from it, parent level
 * included.
 */
public class ContextManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        // Clearing the thread's context stack keeps the levels pushed here out of the next test.
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void savesAndLoadsContextStack() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        // The first level is an admin level with no subtype; the request level pushed next sits on
        // top of it. Each setValue goes to the level that is current at that moment.
        ContextManager.pushContext("batch", ContextTypes.ADMIN, null);
        ContextManager.setValue("job", new ContextAwareString("nightly"));
        ContextManager.pushContext("request", ContextTypes.REQUEST, "approval");
        ContextManager.setValue("count", new ContextAwareNumber(7));
        // loadContext finds the stored stack again by the id that saveContext returns.
        long id = ContextManager.saveContext();

        ContextManager.loadContext(id);
        assertEquals(id, ContextManager.getContextId());
        assertEquals("request", ContextManager.getContextKey());
        assertEquals(ContextTypes.REQUEST, ContextManager.getContextType());
        assertEquals("approval", ContextManager.getContextSubType());
        // A ContextAwareNumber built from the int 7 comes back as the long 7L.
        assertEquals(7L, ContextManager.getValue("count"));
        // After the loaded top level is popped, the parent level and its value are current again,
        // which shows both levels were stored.
        ContextManager.popContext();
        assertEquals("batch", ContextManager.getContextKey());
        assertEquals("nightly", ContextManager.getValue("job"));
    }

    /**
     * A mutable entity's saved form holds its attributes beside its id and type.
     */
    @Test
    public void mutableEntityWrapsItsAttributes() {
        MutableEntity entity = new MutableEntity("User");
        entity.setAttribute("Email", new ContextAwareString("jdoe@example.com"));
        // wrap returns a DOM Document in which each attribute of the entity is an entry element
        // keyed by the attribute name.
        Document doc = (Document) new ContextAwareMutableEntity(entity).wrap();
        Element entry = (Element) doc.getDocumentElement().getElementsByTagName("entry").item(0);
        assertEquals("Email", entry.getAttribute("key"));
        assertEquals("jdoe@example.com", entry.getTextContent());
    }
}
