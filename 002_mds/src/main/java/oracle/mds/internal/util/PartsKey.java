package oracle.mds.internal.util;

/**
 * Parts key.
 */
public class PartsKey
{
  public PartsKey(Object firstKey, Object secondKey)
  {
    throw new UnsupportedOperationException("PartsKey(Object, Object)");
  }
}
