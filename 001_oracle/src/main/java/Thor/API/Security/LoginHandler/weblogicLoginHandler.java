/*
 * Signs a user in by building a one-entry JAAS configuration in code, so the global login
 * configuration is not consulted. It then runs a LoginContext whose callback handler supplies the
 * given name and password. A successful login is wrapped in a LoginSession, which keeps the
 * context for reading roles and for logout.
 */
package Thor.API.Security.LoginHandler;

import java.util.Hashtable;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Signs in through the application server's JAAS user name and password login module, which gets
 * the JNDI environment as its options (none for a client on the server's default naming context).
 */
public class weblogicLoginHandler implements LoginHandler {

    private static final String LOGIN_MODULE = "weblogic.security.auth.login.UsernamePasswordLoginModule";

    public LoginSession login(final Hashtable env, final String user, final char[] password) throws LoginException {
        Configuration configuration = new Configuration() {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                // Every application name gets the same single REQUIRED entry; a null env is
                // replaced by an empty Hashtable because AppConfigurationEntry does not accept
                // null options.
                return new AppConfigurationEntry[] { new AppConfigurationEntry(LOGIN_MODULE,
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, env == null ? new Hashtable() : env) };
            }
        };
        // The new Subject receives the principals the module adds on success, which
        // LoginSession.getRole later reads.
        LoginContext loginContext = new LoginContext(LOGIN_MODULE, new Subject(), callbacks -> {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback) {
                    ((NameCallback) callback).setName(user);
                } else if (callback instanceof PasswordCallback) {
                    ((PasswordCallback) callback).setPassword(password);
                } else {
                    // Any callback other than name or password fails the module's request.
                    throw new UnsupportedCallbackException(callback);
                }
            }
        }, configuration);
        // Throws LoginException when sign-in fails, so a LoginSession is returned only after a
        // successful login.
        loginContext.login();
        return new LoginSession(user, loginContext);
    }
}
