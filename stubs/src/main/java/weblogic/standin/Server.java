// Stand-in for the application server that hosts the identity server's beans. It runs in the
// caller's process: it binds beans under their JNDI names as beans.properties lists them, runs each
// call of a bean on a server thread as the calling JAAS subject after loading the caller's wrapped
// context (a remote caller's user as its OIM user, with the OIM user's details), checks sign-ins
// against its settings (or a password signed with the identity server's key, see
// checkCredentials), and reads its configuration from oim-config.xml beside this class.
// Settings (system properties):
//   standin.home      folder for state kept between runs; may hold users.properties (user=password)
//   standin.user, standin.password   a user the server accepts, besides those of users.properties
package weblogic.standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoHelper;
import com.selmedor.xl.crypto.tcSignatureMessage;

import oracle.iam.config.jaxb.XmlConfig;
import oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;
import oracle.iam.platform.utils.CryptoConfig;

import weblogic.security.Security;

public class Server {

    public static final String HOME = "standin.home";
    public static final String USER = "standin.user";
    public static final String PASSWORD = "standin.password";
    private static final String SIGNED = "xlSigned::";

    private static final Properties BINDINGS = load(Server.class.getResourceAsStream("beans.properties"));
    private static final Map<String, Object> BEANS = new ConcurrentHashMap<String, Object>();
    private static final ExecutorService THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "standin-server");
        thread.setDaemon(true);
        return thread;
    });
    private static XmlConfig config;

    /**
     * The state folder, null when standin.home is not set.
     */
    public static File getHome() {
        String home = System.getProperty(HOME);
        return home == null ? null : new File(home);
    }

    /**
     * The folder name in the state folder, made if missing; refused when standin.home is not set.
     */
    public static File getFolder(String name) {
        if (getHome() == null) {
            throw new IllegalStateException(HOME + " is not set");
        }
        File folder = new File(getHome(), name);
        folder.mkdirs();
        return folder;
    }

    /**
     * True only for a user and password that users.properties in the state folder, or the
     * standin.user and standin.password properties, name, or for a signed password: xlSigned::
     * followed by the signed user name that the identity server's key signs (a serialized
     * tcSignatureMessage in Base64), checked with the certificate of the key in its crypto settings.
     */
    public static boolean checkCredentials(String user, char[] password) throws Exception {
        if (user != null && password != null && new String(password).startsWith(SIGNED)) {
            SignedObject signed = ((tcSignatureMessage) new ObjectInputStream(new ByteArrayInputStream(
                    Base64.decode(new String(password).substring(SIGNED.length()).toCharArray()))).readObject()).getSignedObject();
            CryptoConfig crypto = tcCryptoHelper.getCryptoConfiguration();
            PKIProviderConfigParams pki = crypto.getPKIProviderConfigParams();
            KeyStore keys = tcCryptoHelper.loadKeyStore(pki.getKeyStoreConfigParams(), crypto.getPassword(pki.getKeyStoreConfigParams().getName()));
            Certificate certificate = tcCryptoHelper.getCertificate(keys, pki.getKeysConfigParams().getKeyConfigParams().getAlias());
            return signed.verify(certificate.getPublicKey(), Signature.getInstance(pki.getSignatureAlgorithm())) && user.equals(signed.getObject());
        }
        Properties users = new Properties();
        File file = getHome() == null ? null : new File(getHome(), "users.properties");
        if (file != null && file.isFile()) {
            try {
                users = load(new FileInputStream(file));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (System.getProperty(USER) != null && System.getProperty(PASSWORD) != null) {
            users.setProperty(System.getProperty(USER), System.getProperty(PASSWORD));
        }
        return user != null && password != null && new String(password).equals(users.getProperty(user));
    }

    /**
     * The server's configuration, read once from oim-config.xml.
     */
    public static synchronized XmlConfig getConfig() throws JAXBException {
        if (config == null) {
            config = (XmlConfig) JAXBContext.newInstance(XmlConfig.class).createUnmarshaller()
                    .unmarshal(Server.class.getResource("oim-config.xml"));
        }
        return config;
    }

    /**
     * A remote view of the bean bound under name: it implements the bean's interfaces and passes
     * each call to the bean through invoke.
     */
    public static Object lookup(String name) throws NamingException {
        return lookup(name, false);
    }

    /**
     * A view of the bean bound under name, remote or, for code running in the server (local), one
     * that runs calls as the current subject, signed in or not. Besides the bean's interfaces it
     * implements the bean's remote interface that the name gives (pkg.XRemote, served as
     * pkg.XExtended), of which a bean holds only the members that callers use.
     */
    public static Object lookup(String name, boolean local) throws NamingException {
        String beanClass = BINDINGS.getProperty(name);
        if (beanClass == null) {
            throw new NameNotFoundException(name);
        }
        Object bean = BEANS.computeIfAbsent(beanClass, Server::newBean);
        Set<Class<?>> types = new LinkedHashSet<Class<?>>(Arrays.asList(bean.getClass().getInterfaces()));
        try {
            types.add(Class.forName(name.substring(name.indexOf('#') + 1).replaceFirst("Remote$", "Extended")));
        } catch (ClassNotFoundException e) {
            // the bean's own interfaces serve
        }
        return Proxy.newProxyInstance(Server.class.getClassLoader(), types.toArray(new Class<?>[0]),
                (proxy, method, args) -> invoke(bean, method, args, local));
    }

    /**
     * Refuses remote callers that are not signed in; otherwise runs the call on a server thread as
     * the caller, after loading the wrapped context the call carries as its last argument, which the
     * thread drops afterwards. As a container does, it wraps an unchecked exception of the bean in an
     * EJBException.
     */
    private static Object invoke(Object bean, Method called, Object[] args, boolean local) throws Throwable {
        if (called.getDeclaringClass() == Object.class) {
            return called.invoke(bean, args);
        }
        Subject caller = Security.getCurrentSubject();
        if (!local && (caller == null || caller.getPrincipals().isEmpty())) {
            throw new EJBAccessException("The caller of " + called.getName() + " is not signed in");
        }
        Method method;
        try {
            method = bean.getClass().getMethod(called.getName(), called.getParameterTypes());
        } catch (NoSuchMethodException e) {
            throw new EJBException(called.getName() + " is not offered by " + bean.getClass().getName());
        }
        try {
            return THREADS.submit(() -> Security.runAs(caller, () -> {
                ContextManager.loadWrappedContext((String) args[args.length - 1]);
                signIn(caller, local);
                try {
                    return method.invoke(bean, args);
                } finally {
                    ContextManager.clearContext();
                }
            })).get();
        } catch (ExecutionException e) {
            Throwable failure = e.getCause();
            while (failure instanceof PrivilegedActionException || failure instanceof InvocationTargetException) {
                failure = failure.getCause();
            }
            throw failure instanceof RuntimeException && !(failure instanceof EJBException)
                    ? new EJBException((Exception) failure) : failure;
        }
    }

    /**
     * As the container does: for a remote call the signed-in user (upper case, as logins are kept)
     * becomes the context's OIM user unless the caller's context names one; the OIM user gets the
     * details of the user details plugin (none for a user the operations database does not hold).
     */
    private static void signIn(Subject caller, boolean local) {
        if (ContextManager.getContext() == null) {
            return;
        }
        if (!local && ContextManager.getOIMUser() == null) {
            ContextManager.setOIMUser(caller.getPrincipals().iterator().next().getName().toUpperCase());
        }
        String user = ContextManager.getOIMUser();
        if (user == null || ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()) != null) {
            return;
        }
        try {
            ContextManager.setUserDetails(((UserDetailsProvider) PluginFramework.getPluginRegistry().getPluginInstance(
                    UserDetailsProvider.class.getName(), UserDetailsProviderImpl.class.getName())).getUserDetails(user));
        } catch (Exception e) {
            // no details
        }
    }

    private static Object newBean(String beanClass) {
        try {
            return Class.forName(beanClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Properties load(InputStream in) {
        Properties properties = new Properties();
        try (InputStream stream = in) {
            properties.load(stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
