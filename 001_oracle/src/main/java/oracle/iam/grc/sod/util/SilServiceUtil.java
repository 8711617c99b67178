/*
 * Gives code outside the server a SILService in one call and turns a failed login into a
 * SILException.
 */
package oracle.iam.grc.sod.util;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.platform.OIMClient;

/**
 * Logs in to the server named by the system property providerURL and returns its SIL service.
 */
public class SilServiceUtil {

    public static SILService getService(String userName, char[] password) throws SILException {
        Hashtable env = new Hashtable();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
        // Hashtable rejects null values, so if the providerURL property is unset, this put throws
        // NullPointerException before any login is tried.
        env.put(OIMClient.JAVA_NAMING_PROVIDER_URL, System.getProperty("providerURL"));
        OIMClient oimClient = new OIMClient(env);
        try {
            oimClient.login(userName, password);
        } catch (LoginException e) {
            // Keeps the LoginException as the cause, so its stack trace survives the wrapping.
            throw new SILException(e.getMessage(), e);
        }
        // This is reached only after login returns without an exception.
        return oimClient.getService(SILService.class);
    }
}
