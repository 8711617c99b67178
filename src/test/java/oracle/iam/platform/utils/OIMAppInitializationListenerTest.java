/*
 * Loads the pre-start listener named in META-INF/weblogic-application.xml by reflection, the way
 * the application server would, and checks two runs of its preStart. The first must fail while a
 * key file and a credential are missing, and the second must pass once both exist. oim.mds.path
 * and DOMAIN_HOME point at folders under the temporary folder, and credentials go into the "oim"
 * map of the credential store. tearDown undoes the properties, the store instance and every
 * credential in KEYS.
 */
package oracle.iam.platform.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.core.MDSInstance;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * The application's pre-start check, found as the application server finds it (the listener class
 * of META-INF/weblogic-application.xml), run against a folder store, key files and the credential
 * store.
 */
public class OIMAppInitializationListenerTest {

    /**
     * Credential names of the "oim" map that tearDown deletes; .xldatabasekey and
     * default-keystore.jks are also used as key file names under fmwconfig.
     */
    private static final String[] KEYS = { "OIMSchemaPassword", "xell", "DataBaseKey", "JMSKey",
            ".xldatabasekey", "default-keystore.jks", "SOAAdminPassword" };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() throws Exception {
        // Releases the "oim" metadata store instance so that a later test setting oim.mds.path
        // gets a store for its own folder.
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
        System.clearProperty("DOMAIN_HOME");
        CredentialStore cs = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        // Deletes only names that are present, so teardown still works when the test stopped
        // before seeding all of them.
        for (String key : KEYS)
            if (cs.containsCredential("oim", key))
                cs.deleteCredential("oim", key);
    }

    @Test
    public void preStartChecksStoreKeyFilesAndCredentials() throws Exception {
        // The configuration sits at db/oim-config.xml under the store root; an empty root element
        // is enough for the pre-start check.
        File db = folder.newFolder("mds", "db");
        Files.write(new File(db, "oim-config.xml").toPath(), "<xmlConfig/>".getBytes(StandardCharsets.UTF_8));
        File fmwconfig = folder.newFolder("domain", "config", "fmwconfig");
        // Only the keystore exists for the first check; .xldatabasekey is created after it fails.
        new File(fmwconfig, "default-keystore.jks").createNewFile();
        System.setProperty("oim.mds.path", new File(folder.getRoot(), "mds").getPath());
        System.setProperty("DOMAIN_HOME", new File(folder.getRoot(), "domain").getPath());
        CredentialStore cs = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        // Starts at 1, leaving KEYS[0], OIMSchemaPassword, out of the store so that the first
        // check misses it.
        for (int i = 1; i < KEYS.length; i++)
            cs.setCredential("oim", KEYS[i], CredentialFactory.newPasswordCredential(KEYS[i], "secret".toCharArray()));

        try {
            listener().preStart(new ApplicationLifecycleEvent());
            fail("missing key file and credential not reported");
        } catch (OIMAppInitializationException e) {
            // One exception must name both missing items, the file and the credential, and must
            // not carry the IAM-0076000 text.
            assertTrue(e.getMessage(), e.getMessage().contains(".xldatabasekey"));
            assertTrue(e.getMessage(), e.getMessage().contains("OIMSchemaPassword"));
            assertFalse(e.getMessage(), e.getMessage().contains("IAM-0076000"));
        }

        // With the file and KEYS[0] added, nothing is missing, and the second preStart must return
        // without throwing.
        new File(fmwconfig, ".xldatabasekey").createNewFile();
        cs.setCredential("oim", KEYS[0], CredentialFactory.newPasswordCredential(KEYS[0], "secret".toCharArray()));
        listener().preStart(new ApplicationLifecycleEvent());
    }

    private static ApplicationLifecycleListener listener() throws Exception {
        // Reads the first listener-class element from the test classpath, so the test fails if the
        // descriptor names no loadable listener.
        String name = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(OIMAppInitializationListenerTest.class.getResourceAsStream("/META-INF/weblogic-application.xml"))
                .getElementsByTagName("listener-class").item(0).getTextContent().trim();
        return (ApplicationLifecycleListener) Class.forName(name).getDeclaredConstructor().newInstance();
    }
}
