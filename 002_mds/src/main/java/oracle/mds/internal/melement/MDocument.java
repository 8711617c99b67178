/*
 * Wraps the bean of a document's root element and resolves local references against the DOM
 * beneath it. findElement walks either a slash path of local names with 1-based positions, or a
 * colon-separated chain of ids. It returns the matched element in an ImmutableModelNode: the
 * existing top bean for the root, or a newly created bean otherwise.
 */
package oracle.mds.internal.melement;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.LocalReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The element bean model of a metadata object's document: the bean of its root element.
 */
public class MDocument
{
  public MDocument(MElementBase topElement)
  {
    mTopElement = topElement;
  }

  public MElementBase getTopElement()
  {
    return mTopElement;
  }

  /**
   * The element that the reference names, or null: a location path ("/a/b[2]") from the root,
   * or a composite of ids ("a:b"), each id searched below the element of the one before.
   */
  public ImmutableModelNode findElement(LocalReference localRefObj)
  {
    Element root = mTopElement._getElement();
    String ref = localRefObj.toString();
    Element found = null;
    if (localRefObj.getLocalReferenceType() == LocalReference.LOCATION_PATH)
    {
      // substring(1) drops the leading slash; for example "/a/b[2]" gives the steps a and b[2],
      // where b[2] means name b at index 2.
      String[] steps = ref.substring(1).split("/");
      for (int i = 0; i < steps.length; i++)
      {
        String step = steps[i];
        int bracket = step.indexOf('[');
        String name = bracket < 0 ? step : step.substring(0, bracket);
        int index = bracket < 0 ? 1 : Integer.parseInt(step.substring(bracket + 1, step.length() - 1));
        // The first step must name the root itself at index 1; each later step picks the index-th
        // child element of that name under the previous match.
        found = i == 0 ? (root.getLocalName().equals(name) && index == 1 ? root : null)
                       : child(found, name, index);
        if (found == null)
          return null;
      }
    }
    else
    {
      found = root;
      // Each id is searched in the subtree of the previous match, that element included, so "a:b"
      // finds b at or below a.
      for (String id : ref.split(":"))
      {
        found = byId(found, id);
        if (found == null)
          return null;
      }
    }
    // Returning the held top bean for the root keeps one bean for it rather than building a
    // second.
    return new ImmutableModelNode(found == root ? mTopElement : MElementBase.create(found));
  }

  private static Element child(Element parent, String name, int index)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      // The pre-decrement counts matching siblings down, so the index-th element with that name is
      // returned.
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName()) && --index == 0)
        return (Element)n;
    }
    return null;
  }

  private static Element byId(Element scope, String id)
  {
    if (id.equals(scope.getAttribute("id")))
      return scope;
    // The wildcards list every descendant element in document order, so the first match in that
    // order wins.
    NodeList all = scope.getElementsByTagNameNS("*", "*");
    for (int i = 0; i < all.getLength(); i++)
    {
      if (id.equals(((Element)all.item(i)).getAttribute("id")))
        return (Element)all.item(i);
    }
    return null;
  }

  public ChangeEventDispatcher getChangeEventDispatcher()
  {
    return mDispatcher;
  }

  public void setTopElement(MElementBase newTopElem)
  {
    throw new UnsupportedOperationException("MDocument.setTopElement");
  }

  private final MElementBase mTopElement;
  private final ChangeEventDispatcher mDispatcher = new ChangeEventDispatcher();
}
