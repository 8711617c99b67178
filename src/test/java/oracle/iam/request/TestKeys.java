/*
 * Sets up an AES database key for tests. createDatabaseKey points DOMAIN_HOME at the given folder
 * and stores a freshly generated key under alias DataBaseKey in a JCEKS keystore written to
 * config/fmwconfig/.xldatabasekey. It then records the keystore password under two names in the
 * credential store map oim. removeDatabaseKey clears the property and deletes those credentials,
 * but leaves the keystore file on disk.
 */
package oracle.iam.request;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

/**
 * The database key of the stand-alone crypto settings for the tests: a new AES key "DataBaseKey"
 * in DOMAIN_HOME/config/fmwconfig/.xldatabasekey, its passwords in the credential store's "oim" map.
 */
public final class TestKeys {

    /**
     * Both methods loop over these two credential names, so creation and removal stay in step.
     */
    private static final String[] NAMES = { ".xldatabasekey", "DataBaseKey" };

    private TestKeys() {
    }

    public static void createDatabaseKey(File domainHome) throws Exception {
        File fmwconfig = new File(domainHome, "config/fmwconfig");
        fmwconfig.mkdirs();
        System.setProperty("DOMAIN_HOME", domainHome.getPath());
        char[] password = "Welcome1".toCharArray();
        KeyStore secret = KeyStore.getInstance("JCEKS");
        // Loading from null creates an empty keystore, and the same password protects both the
        // store and the key entry.
        secret.load(null, password);
        secret.setKeyEntry("DataBaseKey", KeyGenerator.getInstance("AES").generateKey(), password, null);
        try (FileOutputStream out = new FileOutputStream(new File(fmwconfig, ".xldatabasekey"))) {
            secret.store(out, password);
        }
        for (String name : NAMES)
            new CSFCredentialProvider().setCSFPassword("oim", name, password);
    }

    public static void removeDatabaseKey() throws Exception {
        System.clearProperty("DOMAIN_HOME");
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        // Each credential is deleted only if present, so removal also works when createDatabaseKey
        // never ran or stopped partway.
        for (String name : NAMES)
            if (store.containsCredential("oim", name))
                store.deleteCredential("oim", name);
    }
}
