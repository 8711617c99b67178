/*
 * Mirrors DiagnosticService one for one: each method name gains an x suffix and a final contextXml
 * string, while the other parameters, the return types and the throws clauses stay the same.
 */
package oracle.iam.diagnostic.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The server side of the DiagnosticService service: each method takes the caller's wrapped context as its last argument.
 */
public interface DiagnosticServiceExtended {

    /**
     * Like generateUserName, this declares no checked exception, so callers need no try block; the
     * same holds for getSPMLOIMAttrMapx.
     */
    Map generateUserNamex(String contextXml);

    Map getSPMLOIMAttrMapx(String contextXml);

    String getWSDLx(String oimInstance, String contextXml) throws Exception;

    String testOwsmHeaderx(String oimInstance, char[] oimPassword, String contextXml) throws Exception;

    String testSpmlOimReqInvocationx(String oimInstance, String oimRequest, char[] oimPassword, String contextXml) throws Exception;

    String getUserNameGenPolicyx(String contextXml) throws Exception;

    String testUserCreatex(String dupUser, char[] adminPassword, String contextXml) throws Exception;

    String testRoleCreatex(String roleDisplayName, char[] adminPwd, String contextXml) throws Exception;

    String testOvdConnectx(String contextXml) throws Exception;

    String testLdapUserReserveContainerx(String contextXml) throws Exception;

    /**
     * contextXml comes after errorBuff, so the client's parameter order stays intact ahead of it.
     */
    boolean testConnectorx(HashMap sourceadminctx, String userlogin, String userpassword, StringBuffer errorBuff, String contextXml) throws Exception;
}
