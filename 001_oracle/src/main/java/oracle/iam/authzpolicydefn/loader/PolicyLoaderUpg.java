package oracle.iam.authzpolicydefn.loader;

/**
 * Loads the seeded authorization policies into the database during upgrade.
 */
public class PolicyLoaderUpg {

    /**
     * Loads the policies with the given schema credentials, JDBC driver and URL, and server,
     * build and script directories. The seed policy files it loads are not part of this code base.
     */
    public void loadPolicies(String user, String password, String driver, String jdbcURL, String serverDir,
                             String wlServerDir, String buildFileDir, String scriptHome, boolean upgrade) {
        throw new UnsupportedOperationException("PolicyLoaderUpg.loadPolicies");
    }
}
