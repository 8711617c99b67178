package oracle.mds.internal.persistence;

/**
 * Pdcache pattern list.
 */
public class PDCachePatternList
{
  public int getPatternCount()
  {
    throw new UnsupportedOperationException("PDCachePatternList.getPatternCount");
  }

  public Object getPattern(int i)
  {
    throw new UnsupportedOperationException("PDCachePatternList.getPattern");
  }
}
