package oracle.mds.internal.util.xml;

import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Domutil.
 */
public final class DOMUtil
{
  public static Document parse(InputSource inputSrc)
  {
    throw new UnsupportedOperationException("DOMUtil.parse");
  }

  public static String getDOMContentAsStringForDiagnostics(String nm, Document domDoc)
  {
    throw new UnsupportedOperationException("DOMUtil.getDOMContentAsStringForDiagnostics");
  }

  public static void writeDocToStream(Document domDoc, StreamResult res)
  {
    throw new UnsupportedOperationException("DOMUtil.writeDocToStream");
  }

  public static Object getCorrectedElement(Object obj)
  {
    throw new UnsupportedOperationException("DOMUtil.getCorrectedElement");
  }
}
