package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The job of LDAPConfigPostSetup: bind to the directory, sign in as xelsysadm and enable the
 * incremental LDAP jobs of the stand-in server's scheduler. The tool's main reads both passwords
 * from the console only, so the test starts at the constructor and the job update that main runs.
 */
public class LDAPConfigPostSetupTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        System.clearProperty("standin.user");
        System.clearProperty("standin.password");
        System.clearProperty("standin.home");
    }

    @Test
    public void enablesIncrementalLdapJobs() throws Exception {
        File home = folder.newFolder("home");
        System.setProperty("standin.user", "xelsysadm");
        System.setProperty("standin.password", "Welcome1");
        System.setProperty("standin.home", home.getPath());
        File jobsFile = new File(home, "scheduler/jobs.properties");
        jobsFile.getParentFile().mkdirs();
        Properties jobs = new Properties();
        jobs.setProperty("LDAP User Create and Update Reconciliation", "false");
        jobs.setProperty("LDAP User Create and Update Full Reconciliation", "false");
        jobs.setProperty("Password Expiration", "false");
        try (OutputStream out = new FileOutputStream(jobsFile)) {
            jobs.store(out, null);
        }

        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=orcladmin", "secret");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.startListening();
        try {
            LDAPConfigPostSetup setup = new LDAPConfigPostSetup("ldap://127.0.0.1:" + directory.getListenPort(), "cn=orcladmin",
                    "secret".toCharArray(), "t3://localhost:14000", "Welcome1".toCharArray());
            Method update = LDAPConfigPostSetup.class.getDeclaredMethod("updateLDAPSyncScheduleJobs");
            update.setAccessible(true);
            update.invoke(setup);
            setup.getCtx().close();
        } finally {
            directory.shutDown(true);
        }

        try (InputStream in = new FileInputStream(jobsFile)) {
            jobs.load(in);
        }
        assertEquals("true", jobs.getProperty("LDAP User Create and Update Reconciliation"));
        assertEquals("false", jobs.getProperty("LDAP User Create and Update Full Reconciliation"));
        assertEquals("false", jobs.getProperty("Password Expiration"));
    }
}
