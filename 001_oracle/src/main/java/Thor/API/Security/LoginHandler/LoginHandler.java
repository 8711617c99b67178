package Thor.API.Security.LoginHandler;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

/**
 * Signs a user in to the application server that the JNDI environment names.
 */
public interface LoginHandler {

    /**
     * A null env is accepted by weblogicLoginHandler and means no options.
     */
    public LoginSession login(Hashtable env, String user, char[] password) throws LoginException;
}
