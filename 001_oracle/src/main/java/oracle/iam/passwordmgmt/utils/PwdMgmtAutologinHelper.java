package oracle.iam.passwordmgmt.utils;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.platform.Platform;
import oracle.iam.platform.auth.api.AppServerAutologinHandler;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.URLUtil;
import oracle.iam.sso.api.AutoLoginProvider;
import oracle.iam.sso.oam.impl.OAMAutoLoginProviderFactory;

/**
 * Utilty to autologin to OIM
 */
public class PwdMgmtAutologinHelper {

    private static PwdMgmtAutologinHelper INSTANCE;
    private SSOConfig ssoConfig;

    /**
     * Returns singleton instance of the helper class.
     * @return
     */
    public static PwdMgmtAutologinHelper getInstance() {
        // Lazy creation is unsynchronized, so two threads may each build an instance.
        if (INSTANCE == null) {
            INSTANCE = new PwdMgmtAutologinHelper();
        }
        return INSTANCE;
    }

    private PwdMgmtAutologinHelper() {

        // SSO config is read once here; later configuration changes are not seen by this instance.
        Configuration config = Platform.getConfiguration();
        ssoConfig = config.getSSOConfig();

    }

    /**
     * Does autologin for a resource with a username and password. The known higher authentication cookies can then be
     * extracted.
     * The userLogin and userPasswd are used if SSO is enabled in OIM. Otherwise only userLogin is used as the one to be logged in.
     * @param request - HTTP request object
     * @param protectedUrl - Url of the resource.
     * @param userLogin - The login name of the user as in OIM or in connector target
     * @param userPasswd - The password of the user in OIM or in connector target.
     * @return - The cookie set.
     * @throws LoginException
     */
    public Set<Cookie> doAutologin(HttpServletRequest request,
                                   String protectedUrl,
                                   String userLogin,
                                   String userPasswd) throws LoginException {        
        String resourceHost = request.getServerName();
        int resourcePort  = request.getServerPort();
        String clientIP = request.getRemoteAddr(); //get client ip address

        // A full URL overrides the request's host and port and is cut down to its path; a relative
        // URL keeps the request values.
        if(protectedUrl != null && URLUtil.isFullURL(protectedUrl)) {
            resourceHost = URLUtil.getHost(protectedUrl, resourceHost);
            resourcePort = URLUtil.getPort(protectedUrl, resourcePort);
            protectedUrl = URLUtil.getRestURL(protectedUrl);
        }

        PasswordMgmtLogger.LOGGER.log(Level.FINE, "Initialized resource connection details\nResource - "+resourceHost+":"+resourcePort+protectedUrl+" ip-"+clientIP);
        Set<Cookie> higherAuthCookies = null;
        try {
            // With SSO the login uses both name and password and returns the provider's cookies;
            // without it only the login name is used.
            if (ssoConfig.isSsoEnabled()) {
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Doing sso sutologin for " + userLogin);
                AutoLoginProvider oamAutoLoginProvider = OAMAutoLoginProviderFactory.getAutoLoginProvider();
                oamAutoLoginProvider.login(resourceHost, resourcePort, protectedUrl, userLogin, userPasswd, clientIP);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Autologin success " + userLogin);
                higherAuthCookies = oamAutoLoginProvider.getAuthenticationCookies(resourceHost, resourcePort);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "SSO Autologin done. Cookies - " + higherAuthCookies);
            } else {
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Doing non-sso sutologin for " + userLogin);
                AppServerAutologinHandler loginHandler = Platform.getBean(AppServerAutologinHandler.class);
                loginHandler.doSignatureAutologin(userLogin, request);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Autologin successful");
                // The non-SSO path returns an empty set, never null, as autologin is applied on
                // the request.
                higherAuthCookies = new HashSet<Cookie>();
            }
        } catch (Exception e) {
            PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "INTERNAL ERROR: Autologin failed "+e.toString());
            throw new LoginException("Error while autologin "+e);
        }
        return higherAuthCookies;
    }

}
