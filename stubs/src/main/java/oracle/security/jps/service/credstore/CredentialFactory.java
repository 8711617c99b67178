// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): CredentialFactory, members called by this repo only.
package oracle.security.jps.service.credstore;

/**
 * Makes credentials to put in the credential store.
 */
public final class CredentialFactory {

    private CredentialFactory() {
    }

    public static PasswordCredential newPasswordCredential(String name, char[] password) throws CredentialInvalidException {
        if (name == null || password == null)
            throw new CredentialInvalidException("A password credential needs a name and a password");
        return new PasswordCredential(name, password);
    }
}
