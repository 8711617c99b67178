/*
 * Client that logs a user in through a login handler, keeps the resulting session, and hands out
 * service objects built by reflection around a shared JNDI template. Callers log in first and then
 * call getService: after login each service is wrapped in a dynamic proxy whose handler receives
 * the session, while before login the bare delegate is returned. Login and logout also notify a
 * client session-listener service, found by class name, that the user's session began or ended.
 * Failures in that notification are only printed.
 */
package oracle.iam.platform;

import Thor.API.Base.SecurityInvocationHandler;
import Thor.API.Security.LoginHandler.LoginHandler;
import Thor.API.Security.LoginHandler.LoginSession;
import Thor.API.Security.LoginHandler.weblogicLoginHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

public class OIMClient {
	private static final String LOGIN_SESSION_DESTROYED_METHOD = "loginSessionDestroyed";
	private static final String LOGIN_SESSION_CREATED_METHOD = "loginSessionCreated";
	private static final String CLIENT_LOGIN_SESSION_LISTENER_CLASS = "oracle.iam.platformservice.api.ClientLoginSessionService";
	public static final String WLS_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	public static final String JBOSS_CONTEXT_FACTORY = "org.jnp.interfaces.NamingContextFactor";
	public static final String WAS_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
	public static final String JAVA_NAMING_PROVIDER_URL = "java.naming.provider.url";
	public static final String JAVA_NAMING_FACTORY_INITIAL = "java.naming.factory.initial";
	private static final String SERVICE_DELEGATE_SUFFIX = "Delegate";
	/**
	 * Set by login and passed to the listener again on logout.
	 */
	private String userLogin;
	private LoginHandler loginHandler = new weblogicLoginHandler();
	/**
	 * Null until a login succeeds; getService checks it to decide whether to wrap services.
	 */
	protected LoginSession loginSession;
	protected JndiTemplate jndiTemplate;

	public OIMClient(Hashtable env) {
		jndiTemplate = new JndiTemplate();
		// The Hashtable entries are copied into Properties so the template can take them as its
		// environment.
		Properties envProps = getAsProperties(env);
		jndiTemplate = new JndiTemplate(envProps);
	}

	public OIMClient() {
		jndiTemplate = new JndiTemplate();
	}

	/**
	 * Returns null for null input rather than an empty Properties.
	 */
	protected Properties getAsProperties(Hashtable hashtable) {
		if (hashtable == null) {
			return null;
		}
		Properties properties = new Properties();
		properties.putAll(hashtable);
		return properties;
	}

	/**
	 * Method is deprecated. Use login(String loginId,char[] password) instead.
	 */
	@Deprecated
	public List<Role> login(String username, String password)
			throws LoginException {

		// Converts the String password to a char array and uses the template's own environment.
		return login(username, password.toCharArray(),
				jndiTemplate.getEnvironment());
	}

	public List<Role> login(String username, char[] password)
			throws LoginException {
		return login(username, password, jndiTemplate.getEnvironment());
	}

    public List<Role> login(String username, char[] password, Hashtable configEnv) throws LoginException
    {
        // The session is stored before the listener is notified, so the getService call inside
        // loginSessionCreated returns a proxy bound to this new session. If the handler throws,
        // nothing here changes.
        loginSession = loginHandler.login(configEnv, username, password);
        this.userLogin = username;
        loginSessionCreated(username);
        return loginSession.getRole();
    }
	/**
	 * Method is deprecated. Use login(String loginId,char[] password) instead.
	 */
	@Deprecated
	public List<Role> login(String username, String password, Hashtable configEnv)
			throws LoginException {
		return login(username, password.toCharArray(), configEnv);
	}

	public void logout() {
		try {
			// The listener is told before the session is logged out, while it is still live. Any
			// failure, including a null session when no login happened, surfaces as an unchecked
			// RuntimeException.
			loginSessionDestroyed(this.userLogin);
			loginSession.logout();
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public <T> T getService(Class<T> serviceClass) {
		String className = serviceClass.getName();
		// Example: an interface a.b.FooService resolves to the class a.b.FooServiceDelegate.
		String delegateName = className + "Delegate";
		Object service = getServiceDelegate(delegateName);
		if (loginSession == null) {
			return ((T) service);
		}
		// The proxy implements only serviceClass, so serviceClass must be an interface for Proxy
		// to accept it; every call goes through SecurityInvocationHandler with the session and the
		// delegate.
		T delegateProxy = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(),
				new Class[] { serviceClass },
				new SecurityInvocationHandler(loginSession, service));
		return delegateProxy;

	}

	private Object getServiceDelegate(String delegateName) {
		try {
			// The delegate class must be loadable and have a public constructor taking exactly a
			// JndiTemplate; any reflection or constructor failure becomes NoSuchServiceException.
			Class delegateClass = Class.forName(delegateName);
			Constructor delegateClassConstructor = delegateClass
					.getConstructor(new Class[] { JndiTemplate.class });
			return delegateClassConstructor
					.newInstance(new Object[] { jndiTemplate });
		} catch (Exception exception) {
			throw new NoSuchServiceException(exception);
		}
	}

	/**
	 * Errors here are printed and swallowed, so a missing or failing listener never makes login
	 * fail.
	 */
	private void loginSessionCreated(String userLogin) {
		try {
			Class<?> loginSessionListenerService = Class
					.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
			Method sessionCreatedMethod = loginSessionListenerService
					.getDeclaredMethod(LOGIN_SESSION_CREATED_METHOD,
							new Class[] { String.class });
			sessionCreatedMethod.invoke(getService(loginSessionListenerService),
					new Object[] { userLogin });
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void loginSessionDestroyed(String userLogin) {
		try {
			Class<?> loginSessionListenerService = Class
					.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
			Method sessionCreatedMethod = loginSessionListenerService
					.getDeclaredMethod(LOGIN_SESSION_DESTROYED_METHOD,
							new Class[] { String.class });
			sessionCreatedMethod.invoke(getService(loginSessionListenerService),
					new Object[] { userLogin });
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
