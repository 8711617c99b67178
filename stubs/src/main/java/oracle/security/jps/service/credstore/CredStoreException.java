// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): CredStoreException, members called by this repo only.
package oracle.security.jps.service.credstore;

import oracle.security.jps.JpsException;

/**
 * A failure of the credential store.
 */
public class CredStoreException extends JpsException {

    public CredStoreException(String message) {
        super(message);
    }
}
