package oracle.mds.internal.cache;

/**
 * Told when a cache drops entries.
 */
public class CacheListener
{
}
