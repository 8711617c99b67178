/*
 * Takes a parsed DOM, or parses an InputSource first, and scans the document's top-level children
 * for the oracle.mds.mdsguid processing instruction. The trimmed data of that instruction becomes
 * the GUID, and isGuidDocument tells whether one was found. When parsing, I/O failures become a
 * plain MDSIOException and parse errors become one keyed to the document name.
 */
package oracle.mds.internal.dependency;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;

/**
 * Parses a document to find its GUID: the "oracle.mds.mdsguid" processing instruction before its
 * root element, as the database store writes it back.
 */
public class DependencyParser
{
  public DependencyParser(DocumentName docName, Document domDoc)
  {
    mDocument = domDoc;
    // Only children of the document node are visited, so such an instruction inside the root
    // element is not seen; if several match, the last one wins.
    for (Node n = domDoc.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof ProcessingInstruction &&
          GUID_PI_TARGET.equals(((ProcessingInstruction)n).getTarget()))
      {
        mGuid = MDSGUID.fromString(((ProcessingInstruction)n).getData().trim());
      }
    }
  }

  public DependencyParser(DocumentName docName, InputSource inputSource) throws MDSIOException
  {
    this(docName, parse(docName, inputSource));
  }

  public MDSGUID getMDSGUID()
  {
    return mGuid;
  }

  public Document getDOMDocument()
  {
    return mDocument;
  }

  public boolean isGuidDocument()
  {
    return mGuid != null;
  }

  private static Document parse(DocumentName docName, InputSource inputSource)
    throws MDSIOException
  {
    try
    {
      return DOMUtil.parse(inputSource);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
    catch (SAXException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName);
    }
  }

  private static final String GUID_PI_TARGET = "oracle.mds.mdsguid";

  private final Document mDocument;
  /**
   * Not final because the constructor loop may assign it; it stays null when no instruction
   * matches.
   */
  private MDSGUID mGuid;
}
