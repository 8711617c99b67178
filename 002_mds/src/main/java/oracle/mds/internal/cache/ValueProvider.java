package oracle.mds.internal.cache;

/**
 * Value provider.
 */
public class ValueProvider
{
}
