/*
 * Builds a domain home in a temporary folder before each test, so that tcCryptoUtil finds its key
 * stores and the passwords for them. The folder holds a JCEKS store with an AES secret entry and a
 * JKS store with an RSA key pair made by keytool. The tests then check that a string survives an
 * encrypt/decrypt round trip, that a signature verifies against the JKS certificate, and that
 * failures arrive as tcCryptoException with a given message prefix. DOMAIN_HOME and the four "oim"
 * credentials are JVM-wide state, so reset removes them after every test.
 */
package com.selmedor.xl.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.security.KeyStore;
import java.security.Signature;
import java.security.SignedObject;

import javax.crypto.KeyGenerator;

import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Encryption and signing through tcCryptoUtil with the stand-alone crypto settings: the key stores
 * lie in DOMAIN_HOME/config/fmwconfig and their passwords in the credential store's "oim" map.
 */
public class tcCryptoUtilTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One password serves as the store password, the key password and the credential value for
     * every store and alias. The keytool arguments repeat the same text as plain strings, so a
     * change here must be made there too.
     */
    private static final char[] PASSWORD = "Welcome1".toCharArray();

    private File fmwconfig;

    @Before
    public void createKeyStores() throws Exception
    {
        // The nested config/fmwconfig folder sits under the temporary root, and DOMAIN_HOME points
        // at that root, so the relative layout is what ties the stores to the property.
        fmwconfig = folder.newFolder("config", "fmwconfig");
        System.setProperty("DOMAIN_HOME", folder.getRoot().getPath());
        KeyStore secret = KeyStore.getInstance("JCEKS");
        secret.load(null, PASSWORD);
        // A secret-key entry takes no certificate chain, hence the null; the entry is protected
        // with the same password as the store.
        secret.setKeyEntry("DataBaseKey", KeyGenerator.getInstance("AES").generateKey(), PASSWORD, null);
        try(FileOutputStream out = new FileOutputStream(new File(fmwconfig, ".xldatabasekey")))
        {
            secret.store(out, PASSWORD);
        }
        // keytool runs in a child process and writes a key pair with a self-signed certificate
        // into the JKS store. Its merged output is discarded, so a failure shows up only as the
        // nonzero exit code checked next.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "xell",
                "-keyalg", "RSA", "-dname", "CN=xell", "-storetype", "JKS", "-keystore", new File(fmwconfig, "default-keystore.jks").getPath(),
                "-storepass", "Welcome1", "-keypass", "Welcome1").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        // The four names are the two store file names and the two entry aliases; each one gets the
        // same password in map "oim".
        for(String name : new String[] {".xldatabasekey", "DataBaseKey", "default-keystore.jks", "xell"})
            new CSFCredentialProvider().setCSFPassword("oim", name, PASSWORD);
    }

    @After
    public void reset() throws Exception
    {
        System.clearProperty("DOMAIN_HOME");
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        // Each credential is deleted only when present, so reset also works after a test that
        // failed before writing them all.
        for(String name : new String[] {".xldatabasekey", "DataBaseKey", "default-keystore.jks", "xell"})
            if(store.containsCredential("oim", name))
                store.deleteCredential("oim", name);
    }

    @Test
    public void encryptsDecryptsAndSigns() throws Exception
    {
        String encrypted = tcCryptoUtil.encrypt("O'Brien secret", "DBSecretKey", "UTF-8");
        assertNotEquals("O'Brien secret", encrypted);
        assertEquals("O'Brien secret", tcCryptoUtil.decrypt(encrypted, "DBSecretKey"));

        // sign returns a message object that getSerializedMessage turns into Java-serialized
        // bytes; reading them back as tcSignatureMessage yields the SignedObject to be checked.
        byte[] serialized = tcCryptoUtil.getSerializedMessage(tcCryptoUtil.sign("xelsysadm", "PrivateKey"));
        SignedObject signed = ((tcSignatureMessage)new ObjectInputStream(new ByteArrayInputStream(serialized)).readObject()).getSignedObject();
        KeyStore pki = KeyStore.getInstance("JKS");
        try(FileInputStream in = new FileInputStream(new File(fmwconfig, "default-keystore.jks")))
        {
            pki.load(in, PASSWORD);
        }
        // The check uses the public key of alias xell with SHA1withRSA, so it passes only if the
        // value was signed with that alias's private key and that algorithm.
        assertTrue(signed.verify(pki.getCertificate("xell").getPublicKey(), Signature.getInstance("SHA1withRSA")));
        assertEquals("xelsysadm", signed.getObject());
    }

    @Test
    public void faultsBecomeCryptoExceptions() throws Exception
    {
        // This value is encrypted while the setup is intact, so the decrypt calls below have
        // genuine input even after the credential and DOMAIN_HOME are broken.
        String encrypted = tcCryptoUtil.encrypt("secret", "DBSecretKey", "UTF-8");
        assertFault("13:", () -> tcCryptoUtil.encrypt("secret", "OtherKey", "UTF-8"));
        assertFault("13:", () -> tcCryptoUtil.sign("xelsysadm", "OtherKey"));
        // The ciphertext is tampered with by keeping its first eight characters and appending a
        // fixed tail; the expected prefix differs from the one for an unknown key alias.
        assertFault("6:", () -> tcCryptoUtil.decrypt(encrypted.substring(0, 8) + "AAAAAAAAAAAAAAAAAAAAAA==", "DBSecretKey"));
        new CSFCredentialProvider().setCSFPassword("oim", ".xldatabasekey", "wrong".toCharArray());
        assertFault("4:", () -> tcCryptoUtil.decrypt(encrypted, "DBSecretKey"));
        System.clearProperty("DOMAIN_HOME");
        // The wrong store password is still in place here, so this encrypt call fails with
        // DOMAIN_HOME missing as well; the prefix matches the one seen with only the bad password.
        assertFault("4:", () -> tcCryptoUtil.encrypt("secret", "DBSecretKey", "UTF-8"));
    }

    /**
     * Lets lambdas that return a value and throw checked exceptions be passed to assertFault.
     */
    private interface Call
    {
        Object run() throws Exception;
    }

    /**
     * Passes only when the call throws tcCryptoException with a message starting with code. The
     * AssertionError from fail is not caught, so a normal return fails the test, and any other
     * exception propagates.
     */
    private static void assertFault(String code, Call call) throws Exception
    {
        try
        {
            call.run();
            fail("no tcCryptoException");
        }
        catch(tcCryptoException e)
        {
            assertTrue(e.getMessage(), e.getMessage().startsWith(code));
        }
    }
}
