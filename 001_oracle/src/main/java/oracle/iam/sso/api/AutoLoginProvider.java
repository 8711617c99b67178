package oracle.iam.sso.api;

import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;

import oracle.iam.sso.exception.AutoLoginException;

/**
 * This interface contains the different API required by the Single Sign-On
 * service to handle the underlying login and authentication operation for the
 * Single Sign-On service.
 * <p>
 * Currently SSO Module for Oracle Identity Management uses OAM as the underlying
 * login service for SSO.
 *
 */
public interface AutoLoginProvider{

	/**
	 * Provider name for OAM. Interface fields are implicitly public static final, so this is a
	 * shared constant, not per-instance state.
	 */
	public String OAM_PROVIDER = "OAM";
	
	
	/**
	 * <p>Allow a login module to initialize to perform initial processing.
	 * This initialize step allow's a provider to check for supported properties 
	 * and configure the underlying SSO service.</p>
	 */
	public void initialize(Map<String, String> map) throws AutoLoginException;
	
	
	/**
	 * <p> Allow the identity service to determine which properties the 
	 * login service requires during the login process.</p>
	 * @return A set of strings containing these properties
	 */
	public Set<String> getPropertyKeySet();
	
	
	
	/**
	 * <p> Login to application using the current arguments</p>
	 * @param hostName
	 * @param portNumber
	 * @param userId
	 * @param password
	 * @param context
	 * @param targetUrl
	 */
	public void login(String hostName, int portNumber, String userId, String password, String context, String targetUrl)
		throws AutoLoginException;
	 
	/**
	 * <p> Logout the user</p>
	 */
	public void logout() throws AutoLoginException;
	
	
	/**
	 * <p> Get the token string for the Authenticated session. For 
	 * OAM this is the the Cookie which is there to logout the requesting entity
	 * @return the token of the authenticated session
	 */
	public String getToken() throws AutoLoginException;
	
	/**
	 * <p> Get the cookies created as part of the Authentication Procedure. 
	 * This can be used for selectively making the browser login into the
	 * application.
	 */
	public Set<Cookie> getAuthenticationCookies(String hostName, int portNumber) throws AutoLoginException;
}
