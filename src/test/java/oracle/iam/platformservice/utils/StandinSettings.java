package oracle.iam.platformservice.utils;

import java.io.File;

import org.junit.rules.TemporaryFolder;

/**
 * The stand-in server's sign-in settings and a new state folder for each test of a tool, cleared
 * afterwards; the rule's temporary folder also takes the test's own files.
 */
public class StandinSettings extends TemporaryFolder {

    private File home;

    @Override
    protected void before() throws Throwable {
        // super.before runs first so that the temporary root exists before newFolder is called.
        super.before();
        // A new home for each test keeps the state one tool leaves from reaching the next test.
        home = newFolder("home");
        System.setProperty("standin.user", "xelsysadm");
        System.setProperty("standin.password", "Welcome1");
        System.setProperty("standin.home", home.getPath());
    }

    @Override
    protected void after() {
        System.clearProperty("standin.user");
        System.clearProperty("standin.password");
        System.clearProperty("standin.home");
        // The settings are cleared before super.after deletes the folder they point to.
        super.after();
    }

    public File home() {
        return home;
    }
}
