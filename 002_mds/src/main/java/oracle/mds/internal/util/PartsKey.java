package oracle.mds.internal.util;

import java.util.Objects;

/**
 * Key made of two parts, e.g. the keys of the parts of a metadata object; equal when both parts
 * are equal.
 */
public class PartsKey
{
  public PartsKey(Object firstKey, Object secondKey)
  {
    mFirstKey = firstKey;
    mSecondKey = secondKey;
  }

  public Object getFirstKey()
  {
    return mFirstKey;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Either part may be null; two null parts are equal.
    return obj instanceof PartsKey && Objects.equals(mFirstKey, ((PartsKey)obj).mFirstKey) &&
           Objects.equals(mSecondKey, ((PartsKey)obj).mSecondKey);
  }

  @Override
  public int hashCode()
  {
    // Built from the same two parts as equals, so equal keys hash alike.
    return Objects.hash(mFirstKey, mSecondKey);
  }

  @Override
  public String toString()
  {
    return mFirstKey + "+" + mSecondKey;
  }

  private final Object mFirstKey;
  private final Object mSecondKey;
}
