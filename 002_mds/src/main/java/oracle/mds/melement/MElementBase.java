package oracle.mds.melement;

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
  public String _getLocalRef()
  {
    throw new UnsupportedOperationException("MElementBase._getLocalRef");
  }

  public MNodeList _getChildren()
  {
    throw new UnsupportedOperationException("MElementBase._getChildren");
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
