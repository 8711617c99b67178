package oracle.mds.internal.melement;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.LocalReference;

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

  public ImmutableModelNode findElement(LocalReference localRefObj)
  {
    throw new UnsupportedOperationException("MDocument.findElement");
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
