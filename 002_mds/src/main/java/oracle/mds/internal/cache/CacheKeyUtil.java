package oracle.mds.internal.cache;

import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.persistence.PDocument;

/**
 * Builds the cache keys of metadata object parts.
 */
public final class CacheKeyUtil
{
  /**
   * The key of the part as read from the document: its name and the version of the document
   * (or "missing"), so a changed document gives another key.
   */
  public static String getMOPartKey(MOPartImpl mOPartImpl, PDocument doc)
  {
    // Example: part type T, document /a/b.xml at version 3 gives "T:/a/b.xml@3". With no document
    // it gives "T:/a/b.xml@missing".
    return mOPartImpl.getPartType() + ":" + mOPartImpl.getDocumentName().getAbsoluteName() + "@" +
           (doc == null ? "missing" : String.valueOf(doc.getVersionId()));
  }

  private CacheKeyUtil()
  {
  }
}
