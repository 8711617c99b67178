/*
 * Declares the client calls of a diagnostic service: two map lookups that take no arguments, eight
 * checks that return a string, and a connector test that returns a boolean;
 * DiagnosticServiceExtended repeats each call with a context string at the end.
 */
package oracle.iam.diagnostic.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The DiagnosticService service as its clients call it; the delegate forwards each call to the server.
 */
public interface DiagnosticService {

    Map generateUserName();

    Map getSPMLOIMAttrMap();

    String getWSDL(String oimInstance) throws Exception;

    /**
     * This call and the other credential calls take the password as char[], but testConnector
     * takes its password as a String.
     */
    String testOwsmHeader(String oimInstance, char[] oimPassword) throws Exception;

    String testSpmlOimReqInvocation(String oimInstance, String oimRequest, char[] oimPassword) throws Exception;

    String getUserNameGenPolicy() throws Exception;

    String testUserCreate(String dupUser, char[] adminPassword) throws Exception;

    String testRoleCreate(String roleDisplayName, char[] adminPwd) throws Exception;

    String testOvdConnect() throws Exception;

    String testLdapUserReserveContainer() throws Exception;

    /**
     * This is the only call that returns a boolean, and errorBuff is a mutable buffer that the
     * caller supplies.
     */
    boolean testConnector(HashMap sourceadminctx, String userlogin, String userpassword, StringBuffer errorBuff) throws Exception;
}
