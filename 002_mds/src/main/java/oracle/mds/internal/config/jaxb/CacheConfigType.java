package oracle.mds.internal.config.jaxb;

/**
 * Cache config type.
 */
public class CacheConfigType
{
}
