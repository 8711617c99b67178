// Stand-in for the application server's JAAS login module
// (weblogic.security.auth.login.UsernamePasswordLoginModule): it asks for a user name and a
// password and accepts only a pair the stand-in server's settings name, or a password signed with
// the identity server's key (weblogic.standin.Server.checkCredentials).
package weblogic.security.auth.login;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import com.sun.security.auth.UserPrincipal;

import weblogic.standin.Server;

public class UsernamePasswordLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler callbackHandler;
    private UserPrincipal user;

    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState, Map<String, ?> options) {
        this.subject = subject;
        this.callbackHandler = callbackHandler;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("username: ");
        PasswordCallback password = new PasswordCallback("password: ", false);
        boolean accepted;
        try {
            callbackHandler.handle(new Callback[] { name, password });
            accepted = Server.checkCredentials(name.getName(), password.getPassword());
        } catch (Exception e) {
            throw (LoginException) new LoginException(e.toString()).initCause(e);
        }
        if (!accepted) {
            throw new FailedLoginException("Authentication failed for user " + name.getName());
        }
        user = new UserPrincipal(name.getName());
        return true;
    }

    public boolean commit() {
        subject.getPrincipals().add(user);
        return true;
    }

    public boolean abort() {
        user = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().remove(user);
        return true;
    }
}
