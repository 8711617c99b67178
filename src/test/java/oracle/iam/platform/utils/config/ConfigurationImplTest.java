/*
 * Checks that Platform.getConfiguration reads oim-config.xml from the db folder of a folder
 * metadata store rooted at oim.mds.path. Each nested element maps onto the matching getter chain,
 * and a section the file leaves out comes back as null. The returned objects are shared, so a
 * change made through one chain is seen through the next. tearDown releases the "oim" store and
 * clears the property so that another test can point the store elsewhere.
 */
package oracle.iam.platform.utils.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.utils.Configuration;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The platform configuration read through the metadata store: /db/oim-config.xml of a folder store.
 */
public class ConfigurationImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void readsOimConfigFromTheStore() throws Exception {
        // The store root is the temporary folder itself, so the file's path within the store is
        // /db/oim-config.xml.
        File db = folder.newFolder("db");
        // Holds one element for each section asserted below; keysConfigParams and runAsUser are
        // absent, which is why their getters are expected to give null.
        Files.write(new File(db, "oim-config.xml").toPath(), ("<xmlConfig>"
                + "<discoveryConfig><oimFrontEndURL>http://localhost:14000</oimFrontEndURL></discoveryConfig>"
                + "<schedulerConfig><startOnDeployment>true</startOnDeployment></schedulerConfig>"
                + "<cryptoConfigParams><PKIProviderConfigParams><PKIProviderName>SunRsaSign</PKIProviderName>"
                + "<keyStoreConfigParams><name>default-keystore.jks</name><type>JKS</type></keyStoreConfigParams>"
                + "</PKIProviderConfigParams></cryptoConfigParams>"
                + "<loginMapper>mapper</loginMapper>"
                + "<deploymentConfig><deploymentMode>cluster</deploymentMode></deploymentConfig>"
                + "<ssoConfig><accessServerPort>5575</accessServerPort><napVersion>3</napVersion><ssoEnabled>true</ssoEnabled></ssoConfig>"
                + "<SOAConfig><soapurl>http://localhost:8001</soapurl></SOAConfig>"
                + "</xmlConfig>").getBytes(StandardCharsets.UTF_8));
        System.setProperty("oim.mds.path", folder.getRoot().getPath());

        Configuration config = Platform.getConfiguration();

        assertEquals("http://localhost:14000", config.getDiscoveryConfig().getOimFrontEndURL());
        assertTrue(config.getSchedulerConfig().isStartOnDeployment());
        PKIProviderConfigParams pki = config.getCryptoConfig().getPKIProviderConfigParams();
        assertEquals("SunRsaSign", pki.getPKIProviderName());
        assertEquals("default-keystore.jks", pki.getKeyStoreConfigParams().getName());
        // No keysConfigParams element was written, so the getter yields null rather than an empty
        // object.
        assertNull(pki.getKeysConfigParams());
        assertEquals("mapper", config.getLoginMapper());
        assertNull(config.getRunAsUser());
        assertEquals("cluster", config.getDeploymentConfig().getDeploymentMode());
        // The port is kept as text, while napVersion is parsed into a number: 3 in the file comes
        // back as the int 3.
        assertEquals("5575", config.getSSOConfig().getAccessServerPort());
        assertEquals(3, config.getSSOConfig().getNapVersion());
        assertTrue(config.getSSOConfig().isSsoEnabled());
        assertEquals("http://localhost:8001", config.getSOAConfig().getSoapurl());

        // Sets the provider on the returned object and reads it back through a fresh chain of
        // getters; the equality shows that the configuration hands out the same instance.
        pki.getKeyStoreConfigParams().setProvider("SunJSSE");
        assertEquals("SunJSSE", config.getCryptoConfig().getPKIProviderConfigParams().getKeyStoreConfigParams().getProvider());
    }
}
