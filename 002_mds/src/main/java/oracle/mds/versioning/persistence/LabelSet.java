package oracle.mds.versioning.persistence;

/**
 * Label set.
 */
public class LabelSet
{
  public boolean includesTip()
  {
    throw new UnsupportedOperationException("LabelSet.includesTip");
  }
}
