// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): CredentialStore, members called by this repo only.
package oracle.security.jps.service.credstore;

import java.util.HashMap;
import java.util.Map;

/**
 * Credentials by map name and key, kept in memory for the life of the JVM.
 */
public class CredentialStore {

    private final Map<String, Map<String, Credential>> maps = new HashMap<String, Map<String, Credential>>();

    public CredentialStore() {
    }

    /**
     * The credential, or null when the map has none under the key.
     */
    public synchronized Credential getCredential(String mapName, String key) throws CredStoreException {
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
        Map<String, Credential> map = maps.get(mapName);
        if (map == null)
            maps.put(mapName, map = new HashMap<String, Credential>());
        if (map.containsKey(key))
            throw new CredStoreException("Credential " + mapName + "/" + key + " already exists");
        map.put(key, credential);
    }

    /**
     * @throws CredStoreException when the map holds no credential under the key
     */
    public synchronized void deleteCredential(String mapName, String key) throws CredStoreException {
        Map<String, Credential> map = maps.get(mapName);
        if (map == null || map.remove(key) == null)
            throw new CredStoreException("No credential " + mapName + "/" + key);
    }
}
