package oracle.mds.internal.query;

import java.util.function.Supplier;

import oracle.mds.naming.DocumentName;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Documents that hold an element of a name, and whose element meets the attribute condition
 * when there is one. An element name without a namespace matches elements of any namespace.
 */
public class ElementConditionImpl extends ConditionImpl implements ElementCondition
{
  public ElementConditionImpl(QueryItem element, AttributeConditionImpl attributeCondition)
  {
    mElement = element;
    mAttributeCondition = attributeCondition;
  }

  @Override
  public boolean matches(DocumentName name, Supplier<Document> content)
  {
    // The content is always read; a null document never matches.
    Document doc = content.get();
    if (doc == null)
      return false;
    String ns = mElement.getNamespace();
    // An empty namespace becomes "*", which matches the local name in any namespace or none.
    NodeList elements =
      doc.getElementsByTagNameNS(ns.isEmpty() ? "*" : ns, mElement.getLocalName());
    for (int i = 0; i < elements.getLength(); i++)
    {
      // With no attribute condition any element of the name is enough; otherwise the first element
      // whose attribute matches decides.
      if (mAttributeCondition == null || mAttributeCondition.matches((Element)elements.item(i)))
        return true;
    }
    return false;
  }

  private final QueryItem mElement;
  private final AttributeConditionImpl mAttributeCondition;
}
