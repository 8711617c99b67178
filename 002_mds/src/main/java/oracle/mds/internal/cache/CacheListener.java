package oracle.mds.internal.cache;

/**
 * Cache listener.
 */
public class CacheListener
{
}
