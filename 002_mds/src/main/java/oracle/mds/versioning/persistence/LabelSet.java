package oracle.mds.versioning.persistence;

/**
 * The labels that a document version carries.
 */
public class LabelSet
{
  /**
   * Throws UnsupportedOperationException unless a subclass overrides it.
   */
  public boolean includesTip()
  {
    throw new UnsupportedOperationException("LabelSet.includesTip");
  }
}
