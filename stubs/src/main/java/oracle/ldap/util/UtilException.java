// Stand-in for the maker's oracle.ldap.util package: UtilException, members called by this repo only.
package oracle.ldap.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NamingException;

/**
 * LDAP helper failures.
 */
public class UtilException extends Exception {

    private static final Pattern ERROR_CODE = Pattern.compile("error code (\\d+)");

    /**
     * The LDAP result code a naming exception reports in its message ("[LDAP: error code 32 -
     * ...]"), or -1 when it names none.
     */
    public static int getLDAPErrorCode(NamingException e) {
        Matcher m = ERROR_CODE.matcher(String.valueOf(e.getMessage()));
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }
}
