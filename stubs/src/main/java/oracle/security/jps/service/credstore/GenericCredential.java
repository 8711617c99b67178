// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): GenericCredential, members called by this repo only.
package oracle.security.jps.service.credstore;

/**
 * A credential that holds any object.
 */
public class GenericCredential implements Credential {

    private final Object credential;

    GenericCredential(Object credential) {
        this.credential = credential;
    }

    public Object getCredential() {
        return credential;
    }
}
