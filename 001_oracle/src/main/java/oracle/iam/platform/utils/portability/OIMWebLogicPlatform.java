package oracle.iam.platform.utils.portability;

import java.io.File;

/**
 * The platform on the application server: the key stores are in config/fmwconfig of the domain,
 * whose home the DOMAIN_HOME environment variable (or system property) gives.
 */
public class OIMWebLogicPlatform implements OIMPlatform {

    private static final String DOMAIN_HOME = "DOMAIN_HOME";

    public OIMWebLogicPlatform() {
    }

    public String getKeyStoreFileLocation() throws Exception {
        // The environment variable wins over the system property. An empty value counts as set.
        String domainHome = System.getenv(DOMAIN_HOME);
        if (domainHome == null)
            domainHome = System.getProperty(DOMAIN_HOME);
        if (domainHome == null)
            throw new IllegalStateException("Neither the DOMAIN_HOME environment variable nor the DOMAIN_HOME system property is set");
        // For example, "/u01/dom" gives "/u01/dom/config/fmwconfig" where the separator is "/".
        return domainHome + File.separator + "config" + File.separator + "fmwconfig";
    }
}
