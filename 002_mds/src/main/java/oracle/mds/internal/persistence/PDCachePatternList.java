package oracle.mds.internal.persistence;

/**
 * Name patterns of the documents that a store document cache holds.
 */
public class PDCachePatternList
{
  public int getPatternCount()
  {
    // Every accessor throws, so no caller may reach this class at run time.
    throw new UnsupportedOperationException("PDCachePatternList.getPatternCount");
  }

  public Object getPattern(int i)
  {
    throw new UnsupportedOperationException("PDCachePatternList.getPattern");
  }
}
