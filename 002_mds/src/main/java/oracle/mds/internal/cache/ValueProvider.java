package oracle.mds.internal.cache;

/**
 * Provides the value of a cache entry when the cache misses.
 */
public class ValueProvider
{
}
