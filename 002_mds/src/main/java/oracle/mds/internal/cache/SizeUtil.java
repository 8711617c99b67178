package oracle.mds.internal.cache;

import org.w3c.dom.Document;

/**
 * Size util.
 */
public final class SizeUtil
{
  public static long domSize(Document doc)
  {
    throw new UnsupportedOperationException("SizeUtil.domSize");
  }
}
