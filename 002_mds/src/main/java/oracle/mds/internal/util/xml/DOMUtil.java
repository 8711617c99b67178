package oracle.mds.internal.util.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.exception.MDSRuntimeException;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parsing and writing of DOM documents.
 */
public final class DOMUtil
{
  /**
   * Parses the source into a namespace-aware DOM.
   */
  public static Document parse(InputSource inputSrc) throws IOException, SAXException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness the parsed nodes carry no namespace URI or local name.
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(inputSrc);
    }
    catch (ParserConfigurationException e)
    {
      // A parser that cannot be configured is reported as a SAXException, so callers handle one
      // kind of parse failure.
      throw new SAXException(e);
    }
  }

  /**
   * Writes the document as XML to the result.
   */
  public static void writeDocToStream(Document domDoc, StreamResult res)
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      // The output is encoded as UTF-8, and its XML declaration says so.
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.transform(new DOMSource(domDoc), res);
    }
    catch (TransformerException e)
    {
      // Rethrown unchecked, so callers need not declare transformer exceptions.
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * The document as XML text, for trace output; a document that cannot be written gives the
   * reason instead.
   */
  public static String getDOMContentAsStringForDiagnostics(String name, Document domDoc)
  {
    StringWriter out = new StringWriter();
    try
    {
      writeDocToStream(domDoc, new StreamResult(out));
      return out.toString();
    }
    catch (MDSRuntimeException e)
    {
      // Gives e.g. "<doc: message>" instead of throwing, so a document that cannot be written does
      // not fail the trace that shows it.
      return "<" + name + ": " + e.getMessage() + ">";
    }
  }

  /**
   * The element that a DOM node stands for: the document element for a document, the node
   * itself otherwise.
   */
  public static Object getCorrectedElement(Object node)
  {
    // Any other object, null included, is returned as it is.
    return (node instanceof Document) ? ((Document)node).getDocumentElement() : node;
  }

  private DOMUtil()
  {
  }
}
