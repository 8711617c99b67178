// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): CredentialInvalidException, members called by this repo only.
package oracle.security.jps.service.credstore;

/**
 * A credential that cannot be made or stored as given.
 */
public class CredentialInvalidException extends CredStoreException {

    public CredentialInvalidException(String message) {
        super(message);
    }
}
