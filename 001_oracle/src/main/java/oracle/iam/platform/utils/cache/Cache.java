package oracle.iam.platform.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform's in-memory cache: values by key, each put under a cache category and, where
 * given, a sub-category.
 */
public final class Cache {

    private static final Cache INSTANCE = new Cache();

    /**
     * ConcurrentHashMap holds no nulls: a null key or value, or a null category without a
     * sub-category, throws NullPointerException.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    private final Map<String, String> categories = new ConcurrentHashMap<String, String>();

    private Cache() {
    }

    public static Cache getInstance() {
        return INSTANCE;
    }

    /**
     * The cached value, or null when nothing is cached under the key.
     */
    public Object getFromCache(String key) {
        return values.get(key);
    }

    public void putInCache(String key, Object value, String category) {
        putInCache(key, value, category, null);
    }

    public void putInCache(String key, Object value, String category, String subCategory) {
        values.put(key, value);
        // Putting under an existing key replaces both its value and its category. For example,
        // ("User", "Name") is stored as "User.Name".
        categories.put(key, subCategory == null ? category : category + "." + subCategory);
    }

    /**
     * Drops every value put under the category or one of its sub-categories.
     */
    public void purgeCache(String category) {
        for (Map.Entry<String, String> entry : categories.entrySet()) {
            // The "." suffix keeps purging "User" from also dropping "UserGroup". Removing while
            // iterating is allowed, because ConcurrentHashMap iterators are weakly consistent.
            if (entry.getValue().equals(category) || entry.getValue().startsWith(category + ".")) {
                values.remove(entry.getKey());
                categories.remove(entry.getKey());
            }
        }
    }
}
