package oracle.mds.internal.cache;

/**
 * Joccache provider.
 */
public class JOCCacheProvider
{
}
