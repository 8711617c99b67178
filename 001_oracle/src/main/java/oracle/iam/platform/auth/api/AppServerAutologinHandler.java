package oracle.iam.platform.auth.api;

import javax.servlet.http.HttpServletRequest;

/**
 * Signs a user in to the application server on the given request without a password, by a
 * signature the server trusts.
 */
public interface AppServerAutologinHandler {

    /**
     * Declares Exception, so callers must handle any failure of the sign-in.
     */
    public void doSignatureAutologin(String userLogin, HttpServletRequest request) throws Exception;
}
