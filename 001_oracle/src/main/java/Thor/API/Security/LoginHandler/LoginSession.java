package Thor.API.Security.LoginHandler;

import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;

/**
 * A user's JAAS sign-in: the signed-in subject, the roles its group principals give, and its end.
 */
public class LoginSession {

    private final String user;
    private final LoginContext loginContext;

    public LoginSession(String user, LoginContext loginContext) {
        this.user = user;
        this.loginContext = loginContext;
    }

    public Subject getSubject() {
        return loginContext.getSubject();
    }

    /**
     * One role for each principal of the subject other than the user's own.
     */
    public List<Role> getRole() {
        List<Role> roles = new ArrayList<Role>();
        for (Principal principal : getSubject().getPrincipals()) {
            // Compared by name only, so any principal named exactly like the user is left out,
            // group or not. Two principals sharing one name give two roles.
            if (!principal.getName().equals(user)) {
                roles.add(new Role(principal.getName()));
            }
        }
        return roles;
    }

    public void logout() throws LoginException {
        // Ends the sign-in held by the login context; the subject is not usable as signed in
        // afterwards.
        loginContext.logout();
    }
}
