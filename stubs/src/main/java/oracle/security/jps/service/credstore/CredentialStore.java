// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): CredentialStore, members called by this repo only.
package oracle.security.jps.service.credstore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Credentials by map name and key. Password credentials are kept in a properties file, one line
 * MAP/KEY=password a credential, and MAP/KEY#user=NAME when its user name is not the key: the
 * file the setting standin.credstore names, else DOMAIN_HOME/config/fmwconfig/credstore.properties
 * when DOMAIN_HOME (environment or system property) is set. The file is read when the store first
 * sees it and written on each change; with no file the credentials live in memory for the life of
 * the JVM.
 */
public class CredentialStore {

    private final Map<String, Map<String, Credential>> maps = new HashMap<String, Map<String, Credential>>();

    private File loaded;

    public CredentialStore() {
    }

    /**
     * The credential, or null when the map has none under the key.
     */
    public synchronized Credential getCredential(String mapName, String key) throws CredStoreException {
        load();
        Map<String, Credential> map = maps.get(mapName);
        return map == null ? null : map.get(key);
    }

    public synchronized boolean containsCredential(String mapName, String key) throws CredStoreException {
        return getCredential(mapName, key) != null;
    }

    /**
     * @throws CredStoreException when the map already holds a credential under the key
     */
    public synchronized void setCredential(String mapName, String key, Credential credential) throws CredStoreException {
        load();
        Map<String, Credential> map = maps.get(mapName);
        if (map == null)
            maps.put(mapName, map = new HashMap<String, Credential>());
        if (map.containsKey(key))
            throw new CredStoreException("Credential " + mapName + "/" + key + " already exists");
        map.put(key, credential);
        save();
    }

    /**
     * @throws CredStoreException when the map holds no credential under the key
     */
    public synchronized void deleteCredential(String mapName, String key) throws CredStoreException {
        load();
        Map<String, Credential> map = maps.get(mapName);
        if (map == null || map.remove(key) == null)
            throw new CredStoreException("No credential " + mapName + "/" + key);
        save();
    }

    private static File file() {
        String path = System.getProperty("standin.credstore");
        if (path != null)
            return new File(path);
        String domain = System.getenv("DOMAIN_HOME") != null ? System.getenv("DOMAIN_HOME") : System.getProperty("DOMAIN_HOME");
        return domain == null ? null : new File(domain, "config/fmwconfig/credstore.properties");
    }

    private void load() throws CredStoreException {
        File file = file();
        if (file == null || file.equals(loaded) || !file.isFile())
            return;
        Properties lines = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            lines.load(in);
        } catch (IOException e) {
            throw new CredStoreException("Cannot read " + file + ": " + e);
        }
        for (String name : lines.stringPropertyNames()) {
            if (name.endsWith("#user"))
                continue;
            int slash = name.indexOf('/');
            Map<String, Credential> map = maps.computeIfAbsent(name.substring(0, slash), m -> new HashMap<String, Credential>());
            String key = name.substring(slash + 1);
            map.put(key, new PasswordCredential(lines.getProperty(name + "#user", key), lines.getProperty(name).toCharArray()));
        }
        loaded = file;
    }

    private void save() throws CredStoreException {
        File file = file();
        if (file == null)
            return;
        Properties lines = new Properties();
        for (Map.Entry<String, Map<String, Credential>> map : maps.entrySet())
            for (Map.Entry<String, Credential> entry : map.getValue().entrySet())
                if (entry.getValue() instanceof PasswordCredential) {
                    PasswordCredential credential = (PasswordCredential) entry.getValue();
                    lines.setProperty(map.getKey() + "/" + entry.getKey(), new String(credential.getPassword()));
                    if (!entry.getKey().equals(credential.getName()))
                        lines.setProperty(map.getKey() + "/" + entry.getKey() + "#user", credential.getName());
                }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            lines.store(out, "Credential store: MAP/KEY=password, MAP/KEY#user=user name");
        } catch (IOException e) {
            throw new CredStoreException("Cannot write " + file + ": " + e);
        }
        loaded = file;
    }
}
