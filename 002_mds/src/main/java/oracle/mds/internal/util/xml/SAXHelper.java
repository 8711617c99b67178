/*
 * Parses XML content by streaming SAX events to the caller's handler, using a fresh
 * namespace-aware parser on each call.
 */
package oracle.mds.internal.util.xml;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses XML content with a namespace-aware SAX parser.
 */
public final class SAXHelper
{
  public static void parse(InputSource content, DefaultHandler handler)
    throws SAXException, IOException
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.newSAXParser().parse(content, handler);
    }
    catch (ParserConfigurationException e)
    {
      // A parser configuration failure is rethrown as a SAXException wrapping it, so callers deal
      // only with SAX and I/O failures.
      throw new SAXException(e);
    }
  }

  private SAXHelper()
  {
  }
}
