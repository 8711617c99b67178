// Stand-in for the application server's security API (weblogic.security.Security): runs an
// action as a signed-in JAAS subject and tells code running inside it who that subject is.
package weblogic.security;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class Security {

    private static final ThreadLocal<Subject> CURRENT = new ThreadLocal<Subject>();

    /**
     * Runs action with user as the current subject of this thread. Unchecked exceptions pass
     * through; checked ones come wrapped in a PrivilegedActionException.
     */
    public static <T> T runAs(Subject user, PrivilegedExceptionAction<T> action) throws PrivilegedActionException {
        Subject previous = CURRENT.get();
        CURRENT.set(user);
        try {
            return action.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new PrivilegedActionException(e);
        } finally {
            CURRENT.set(previous);
        }
    }

    /**
     * The subject the current thread runs as, null outside runAs.
     */
    public static Subject getCurrentSubject() {
        return CURRENT.get();
    }
}
