// Stand-in for the maker's oracle.security.jps package (platform security services): JpsException, members called by this repo only.
package oracle.security.jps;

/**
 * A failure of the security services.
 */
public class JpsException extends Exception {

    public JpsException(String message) {
        super(message);
    }
}
