// Stand-in for the application server's edit MBean server (weblogic.management.mbeanservers.edit),
// reached through the t3 JMX client stand-in: the edit service, its configuration manager (edit
// sessions: startEdit, save, activate, undo), the domain's security configuration and its default
// realm myrealm with the authentication providers (lookup, create, attributes, their order). One
// connection at a time holds the edit lock; changes are made on a copy of the realm, and activate
// makes the saved copy the realm. The realm is kept in security/myrealm.properties in the server's
// state folder (standin.home), in memory without one; a new realm holds the domain's
// DefaultAuthenticator, DefaultIdentityAsserter and OIMAuthenticationProvider.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public final class EditMBeanServer {

    private static final String REALM = "myrealm";

    private static final ObjectName EDIT_SERVICE = name("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
    private static final ObjectName CONFIGURATION_MANAGER = name("com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean");
    private static final ObjectName DOMAIN = name("com.bea:Name=base_domain,Type=Domain");
    private static final ObjectName SECURITY_CONFIGURATION = name("com.bea:Name=base_domain,Type=SecurityConfiguration");
    private static final ObjectName DEFAULT_REALM = name("Security:Name=" + REALM);
    private static final ObjectName EDIT_SESSION = name("com.bea:Name=EditSession,Type=weblogic.management.mbeanservers.edit.EditSession");
    private static final ObjectName ACTIVATION_TASK = name("com.bea:Name=ActivationTask,Type=weblogic.management.mbeanservers.edit.ActivationTaskMBean");

    /** The connection that holds the edit lock, its changes and the changes it saved. */
    private static Connection editor;
    private static Map<String, Map<String, Object>> changes;
    private static Map<String, Map<String, Object>> saved;
    /** The realm when it is not kept in a state folder. */
    private static Map<String, Map<String, Object>> memory;

    private EditMBeanServer() {
    }

    public static Connection connect() {
        return new Connection();
    }

    /**
     * One client's connection to the edit MBean server.
     */
    public static final class Connection {

        public MBeanServerConnection proxy() {
            // Only the methods that Connection declares are served here. Any other
            // MBeanServerConnection call, such as queryNames or getMBeanInfo, throws
            // UnsupportedOperationException, whereas the server's real connection answers them.
            return (MBeanServerConnection) Proxy.newProxyInstance(MBeanServerConnection.class.getClassLoader(),
                    new Class<?>[] { MBeanServerConnection.class }, (proxy, method, args) -> {
                        try {
                            return Connection.class.getDeclaredMethod(method.getName(), method.getParameterTypes())
                                    .invoke(this, args);
                        } catch (NoSuchMethodException e) {
                            throw new UnsupportedOperationException("MBeanServerConnection." + method.getName());
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }

        public void close() {
            synchronized (EditMBeanServer.class) {
                if (editor == this)
                    editor = null;
            }
        }

        Object getAttribute(ObjectName name, String attribute) throws Exception {
            synchronized (EditMBeanServer.class) {
                if (name.equals(EDIT_SERVICE) && attribute.equals("ConfigurationManager"))
                    return CONFIGURATION_MANAGER;
                if (name.equals(EDIT_SERVICE) && attribute.equals("DomainConfiguration"))
                    return DOMAIN;
                if (name.equals(DOMAIN) && attribute.equals("SecurityConfiguration"))
                    return SECURITY_CONFIGURATION;
                if (name.equals(SECURITY_CONFIGURATION) && attribute.equals("DefaultRealm"))
                    return DEFAULT_REALM;
                Map<String, Map<String, Object>> realm = editor == this ? changes : realm();
                if (name.equals(DEFAULT_REALM) && attribute.equals("AuthenticationProviders")) {
                    List<ObjectName> providers = new ArrayList<ObjectName>();
                    for (String provider : realm.keySet())
                        providers.add(providerName(provider));
                    return providers.toArray(new ObjectName[0]);
                }
                Map<String, Object> provider = realm.get(provider(name));
                if (provider == null || !provider.containsKey(attribute))
                    throw new AttributeNotFoundException(attribute + " of " + name);
                return provider.get(attribute);
            }
        }

        void setAttribute(ObjectName name, Attribute attribute) throws Exception {
            synchronized (EditMBeanServer.class) {
                editing();
                if (name.equals(DEFAULT_REALM) && attribute.getName().equals("AuthenticationProviders")) {
                    Map<String, Map<String, Object>> ordered = new LinkedHashMap<String, Map<String, Object>>();
                    for (ObjectName providerName : (ObjectName[]) attribute.getValue()) {
                        String provider = provider(providerName);
                        if (providerName == null || !changes.containsKey(provider) || ordered.containsKey(provider))
                            throw new InvalidAttributeValueException("Not a provider of the realm, or named twice: " + providerName);
                        ordered.put(provider, changes.get(provider));
                    }
                    if (ordered.size() != changes.size())
                        throw new InvalidAttributeValueException("The order leaves providers out");
                    changes = ordered;
                    return;
                }
                Map<String, Object> provider = changes.get(provider(name));
                if (provider == null || attribute.getName().equals("Name"))
                    throw new InstanceNotFoundException(name + " has no settable " + attribute.getName());
                provider.put(attribute.getName(), attribute.getValue());
            }
        }

        AttributeList setAttributes(ObjectName name, AttributeList attributes) throws Exception {
            for (Attribute attribute : attributes.asList())
                setAttribute(name, attribute);
            return attributes;
        }

        Object invoke(ObjectName name, String operation, Object[] params, String[] signature) throws Exception {
            synchronized (EditMBeanServer.class) {
                if (name.equals(CONFIGURATION_MANAGER) && operation.equals("startEdit")) {
                    // When another connection holds the lock, this stub returns null at once and
                    // ignores the wait and timeout arguments in params. WebLogic's startEdit
                    // instead waits and then throws EditTimedOutException.
                    if (editor != null && editor != this)
                        return null;
                    if (editor == null) {
                        editor = this;
                        saved = copy(realm());
                        changes = copy(saved);
                    }
                    // WebLogic's startEdit returns the domain's configuration root, but this stub
                    // returns a fixed edit-session name that none of its own methods accept.
                    return EDIT_SESSION;
                }
                if (name.equals(CONFIGURATION_MANAGER) && operation.equals("save")) {
                    editing();
                    saved = copy(changes);
                    return null;
                }
                if (name.equals(CONFIGURATION_MANAGER) && operation.equals("undo")) {
                    editing();
                    changes = copy(saved);
                    return null;
                }
                if (name.equals(CONFIGURATION_MANAGER) && operation.equals("activate")) {
                    editing();
                    // The saved copy is written at once, the timeout argument is ignored, and the
                    // returned ActivationTask name leads to no task state. WebLogic activates
                    // through a task that may still be running when the call returns.
                    store(saved);
                    editor = null;
                    return ACTIVATION_TASK;
                }
                if (name.equals(DEFAULT_REALM) && operation.equals("lookupAuthenticationProvider")) {
                    Map<String, Map<String, Object>> realm = editor == this ? changes : realm();
                    return realm.containsKey(params[0]) ? providerName((String) params[0]) : null;
                }
                if (name.equals(DEFAULT_REALM) && operation.equals("createAuthenticationProvider")) {
                    editing();
                    String provider = (String) params[0];
                    if (changes.containsKey(provider))
                        throw new IllegalArgumentException("Provider " + provider + " already exists");
                    changes.put(provider, provider(provider, (String) params[1], "OPTIONAL"));
                    return providerName(provider);
                }
                // Every other operation throws ReflectionException here, including the
                // configuration manager's stopEdit, cancelEdit and getChanges, which the real
                // configuration manager supports.
                throw new ReflectionException(new NoSuchMethodException(operation), operation + " of " + name);
            }
        }

        private void editing() {
            if (editor != this)
                throw new IllegalStateException("Not in an edit session: call startEdit first");
        }
    }

    private static ObjectName providerName(String provider) {
        return name("Security:Name=" + REALM + provider);
    }

    private static String provider(ObjectName name) {
        String value = name == null ? null : name.getKeyProperty("Name");
        return value != null && value.startsWith(REALM) && name.getDomain().equals("Security") ? value.substring(REALM.length()) : null;
    }

    private static Map<String, Object> provider(String name, String className, String controlFlag) {
        Map<String, Object> attributes = new LinkedHashMap<String, Object>();
        attributes.put("Name", name);
        attributes.put("ProviderClassName", className);
        attributes.put("ControlFlag", controlFlag);
        return attributes;
    }

    private static Map<String, Map<String, Object>> copy(Map<String, Map<String, Object>> realm) {
        Map<String, Map<String, Object>> copy = new LinkedHashMap<String, Map<String, Object>>();
        for (Map.Entry<String, Map<String, Object>> provider : realm.entrySet())
            copy.put(provider.getKey(), new LinkedHashMap<String, Object>(provider.getValue()));
        return copy;
    }

    private static File file() {
        return Server.getHome() == null ? null : new File(Server.getFolder("security"), REALM + ".properties");
    }

    /**
     * The active realm: the stored one, else the realm of a new domain.
     */
    private static Map<String, Map<String, Object>> realm() throws IOException {
        File file = file();
        if (file != null && file.isFile()) {
            Properties lines = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                lines.load(in);
            }
            Map<String, Map<String, Object>> realm = new LinkedHashMap<String, Map<String, Object>>();
            for (String provider : lines.getProperty("providers").split(",")) {
                Map<String, Object> attributes = new LinkedHashMap<String, Object>();
                for (String key : lines.stringPropertyNames())
                    if (key.startsWith(provider + "."))
                        attributes.put(key.substring(provider.length() + 1), lines.getProperty(key));
                attributes.put("Name", provider);
                realm.put(provider, attributes);
            }
            return realm;
        }
        if (file == null && memory != null)
            return copy(memory);
        Map<String, Map<String, Object>> realm = new LinkedHashMap<String, Map<String, Object>>();
        realm.put("DefaultAuthenticator", provider("DefaultAuthenticator", "weblogic.security.providers.authentication.DefaultAuthenticator", "SUFFICIENT"));
        realm.put("DefaultIdentityAsserter", provider("DefaultIdentityAsserter", "weblogic.security.providers.authentication.DefaultIdentityAsserter", "REQUIRED"));
        realm.put("OIMAuthenticationProvider", provider("OIMAuthenticationProvider", "oracle.iam.platform.auth.providers.wls.OIMAuthenticationProvider", "SUFFICIENT"));
        return realm;
    }

    private static void store(Map<String, Map<String, Object>> realm) throws IOException {
        File file = file();
        if (file == null) {
            memory = copy(realm);
            return;
        }
        Properties lines = new Properties();
        lines.setProperty("providers", String.join(",", realm.keySet()));
        for (Map.Entry<String, Map<String, Object>> provider : realm.entrySet())
            for (Map.Entry<String, Object> attribute : provider.getValue().entrySet())
                if (!attribute.getKey().equals("Name"))
                    lines.setProperty(provider.getKey() + "." + attribute.getKey(), String.valueOf(attribute.getValue()));
        try (OutputStream out = new FileOutputStream(file)) {
            lines.store(out, "Security realm " + REALM + ": providers in order, then PROVIDER.ATTRIBUTE=value");
        }
    }

    private static ObjectName name(String name) {
        try {
            return new ObjectName(name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
