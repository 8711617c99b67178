package oracle.mds.internal.util;

/**
 * Cache key made of the keys of the parts of a metadata object.
 */
public class PartsKey
{
  public PartsKey(Object firstKey, Object secondKey)
  {
    throw new UnsupportedOperationException("PartsKey(Object, Object)");
  }
}
