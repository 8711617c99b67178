package oracle.mds.internal.cache;

/**
 * Provides caches shared between processes (the maker's object cache).
 */
public class JOCCacheProvider
{
}
