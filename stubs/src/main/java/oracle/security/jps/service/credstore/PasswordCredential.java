// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): PasswordCredential, members called by this repo only.
package oracle.security.jps.service.credstore;

/**
 * A user name and password.
 */
public class PasswordCredential implements Credential {

    private final String name;

    private final char[] password;

    PasswordCredential(String name, char[] password) {
        this.name = name;
        this.password = password.clone();
    }

    public String getName() {
        return name;
    }

    public char[] getPassword() {
        return password.clone();
    }
}
