package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PContext;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies one customization layer to the content of a metadata object. The layer's document
 * (when there is one) holds instructions on the elements of the content, which it names by their
 * "id" attribute:
 * <pre>
 * &lt;customization xmlns="http://xmlns.oracle.com/mds" customizes="/a/b.xml"&gt;
 *   &lt;modify element="ID" name="ATTRIBUTE" value="VALUE"/&gt;
 *   &lt;insert parent="ID" before="ID"&gt;ELEMENTS&lt;/insert&gt;   (no parent: the root; no before: at the end)
 *   &lt;remove element="ID"/&gt;
 * &lt;/customization&gt;
 * </pre>
 * Instructions are applied in document order; one that names no element of the content is left
 * out.
 */
public class CustDocBuilder implements ContentModelBuilder
{
  public CustDocBuilder(MOPart part, TypeManager typeMgr, InternalCustLayer custLayer,
                        FileTypeManager fileTypeManager)
  {
    mPart = part;
    mTypeManager = typeMgr;
    mCustLayer = custLayer;
    mFileTypeManager = fileTypeManager;
  }

  public MOPart getMOPart()
  {
    return mPart;
  }

  public Object getLookupKey(MDSContext ctx)
  {
    return ((MOPartImpl)mPart).getLookupKey(ctx);
  }

  public Document build(Document doc, PContext pCtx)
  {
    Document cust = ((MOPartContentImpl)((MOPartImpl)mPart).getContent(pCtx)).getDocument();
    // No customization document, or no content to apply it to, leaves the input unchanged.
    if (cust == null || doc == null)
      return doc;
    // Only element children of the root are instructions; text and comments between them are
    // skipped.
    for (Node n = cust.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element instruction = (Element)n;
      // Instructions are told apart by local name, so any namespace prefix works. Unknown names
      // are skipped.
      String op = instruction.getLocalName();
      if ("modify".equals(op))
      {
        Element target = findById(doc, instruction.getAttribute("element"));
        if (target != null)
          target.setAttribute(instruction.getAttribute("name"), instruction.getAttribute("value"));
      }
      else if ("remove".equals(op))
      {
        Element target = findById(doc, instruction.getAttribute("element"));
        // The root element is never removed, because its parent is the document node.
        if (target != null && target.getParentNode() != doc)
          target.getParentNode().removeChild(target);
      }
      else if ("insert".equals(op))
      {
        Element parent = instruction.hasAttribute("parent") ?
          findById(doc, instruction.getAttribute("parent")) : doc.getDocumentElement();
        Element before = instruction.hasAttribute("before") ?
          findById(doc, instruction.getAttribute("before")) : null;
        // A before element that is not a child of parent skips the instruction; insertBefore would
        // throw NOT_FOUND_ERR on it.
        if (parent == null || (before != null && before.getParentNode() != parent))
          continue;
        for (Node c = instruction.getFirstChild(); c != null; c = c.getNextSibling())
        {
          // Each element is imported deep, because nodes of the customization document cannot be
          // inserted into another document. A null before appends at the end, keeping the order
          // the elements have in the instruction.
          if (c.getNodeType() == Node.ELEMENT_NODE)
            parent.insertBefore(doc.importNode(c, true), before);
        }
      }
    }
    // The given document is changed in place and returned.
    return doc;
  }

  /**
   * The element of the document whose "id" attribute is the given one.
   */
  static Element findById(Document doc, String id)
  {
    // A full scan on every call; if ids repeat, the first match in document order wins.
    NodeList all = doc.getElementsByTagNameNS("*", "*");
    for (int i = 0; i < all.getLength(); i++)
    {
      Element e = (Element)all.item(i);
      if (id.equals(e.getAttribute("id")))
        return e;
    }
    return null;
  }

  @Override
  public String toString()
  {
    return String.valueOf(mCustLayer);
  }

  private final MOPart mPart;
  private final TypeManager mTypeManager;
  private final InternalCustLayer mCustLayer;
  private final FileTypeManager mFileTypeManager;
}
