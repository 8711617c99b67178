/*
 * Groups store changes and document names under keys for a document cache, and lists the name
 * patterns that apply to a document.
 */
package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PChange;

/**
 * Which documents a store document cache keeps, by name pattern.
 */
public class PDCacheStrategy
{
  /**
   * The overloads are chosen at compile time: an argument statically typed DocumentName picks the
   * DocumentName version, and any other non-PChange type picks the Object version.
   */
  public Object getGroupKey(PChange currChange)
  {
    throw new UnsupportedOperationException("PDCacheStrategy.getGroupKey");
  }

  public Object getGroupKey(DocumentName pattern)
  {
    throw new UnsupportedOperationException("PDCacheStrategy.getGroupKey");
  }

  public Object getGroupKey(Object pattern)
  {
    throw new UnsupportedOperationException("PDCacheStrategy.getGroupKey");
  }

  public PDCachePatternList getValidPatterns(DocumentName docName)
  {
    throw new UnsupportedOperationException("PDCacheStrategy.getValidPatterns");
  }
}
