package oracle.iam.platform.config;

/**
 * The oim-config properties of the cache provider.
 */
public interface XLCacheProviderProps {
}
