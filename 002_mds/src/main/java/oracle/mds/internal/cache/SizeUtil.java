package oracle.mds.internal.cache;

import org.w3c.dom.Document;

/**
 * Estimates the size of documents, e.g. to size buffers.
 */
public final class SizeUtil
{
  public static long domSize(Document doc)
  {
    throw new UnsupportedOperationException("SizeUtil.domSize");
  }
}
