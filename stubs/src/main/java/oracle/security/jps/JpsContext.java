// Stand-in for the maker's oracle.security.jps package (platform security services): JpsContext, members called by this repo only.
package oracle.security.jps;

import oracle.security.jps.service.credstore.CredentialStore;

/**
 * The security services of the running JVM; the only service is the credential store.
 */
public class JpsContext {

    private final CredentialStore credentialStore = new CredentialStore();

    JpsContext() {
    }

    /**
     * The service of the given type, or null when the context has none.
     */
    public <T> T getServiceInstance(Class<T> serviceClass) {
        return serviceClass.isInstance(credentialStore) ? serviceClass.cast(credentialStore) : null;
    }
}
