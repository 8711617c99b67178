package oracle.mds.melement;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.model.event.ChangeEventDispatcher;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the element beans of metadata objects: each bean stands for one element of the
 * object's document.
 */
public abstract class MElementBase implements MElement, MNode
{
  /**
   * The bean of an element that no typed bean stands for.
   */
  public static MElementBase create(Element element)
  {
    // An empty anonymous subclass, since the base class is abstract. The bean gets no dispatcher.
    MElementBase bean = new MElementBase()
    {
    };
    bean._setElement(element);
    return bean;
  }

  /**
   * The local reference of the element: its "id" attribute, or null when it has none.
   */
  public String _getLocalRef()
  {
    // hasAttribute is checked first because getAttribute returns "" for a missing attribute. An id
    // that is present but empty still gives "".
    return mElement == null || !mElement.hasAttribute("id") ? null : mElement.getAttribute("id");
  }

  /**
   * The beans of the child elements, or null for a bean without an element.
   */
  public MNodeList _getChildren()
  {
    if (mElement == null)
      return null;
    List<MNode> children = new ArrayList<MNode>();
    // Only element children become beans; text, comments and processing instructions are skipped.
    // Each call builds new generic beans through create, so two calls never return the same
    // objects.
    for (Node n = mElement.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
        children.add(create((Element)n));
    }
    return new MNodeList(children);
  }

  public void _setMDSChangeEventDispatcher(Object obj) throws MDSException
  {
    throw new UnsupportedOperationException("MElementBase._setMDSChangeEventDispatcher");
  }

  /**
   * The dispatcher of the document that the changes of a mutable bean go to; null detaches it.
   */
  public void _setMDSChangeEventDispatcher(ChangeEventDispatcher dispatcher) throws MDSException
  {
    // Only stores the dispatcher; nothing is sent to it here.
    mDispatcher = dispatcher;
  }

  public MDSReference _getMDSReference()
  {
    throw new UnsupportedOperationException("MElementBase._getMDSReference");
  }

  public int getNodeType()
  {
    return Node.ELEMENT_NODE;
  }

  /**
   * The element of the document that the bean stands for.
   */
  public Element _getElement()
  {
    return mElement;
  }

  public void _setElement(Element element)
  {
    mElement = element;
  }

  private Element mElement;
  private ChangeEventDispatcher mDispatcher;
}
