package oracle.mds.internal.melement;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.LocalReference;

/**
 * The element bean model of a metadata object's document.
 */
public class MDocument
{
  public MElementBase getTopElement()
  {
    throw new UnsupportedOperationException("MDocument.getTopElement");
  }

  public ImmutableModelNode findElement(LocalReference localRefObj)
  {
    throw new UnsupportedOperationException("MDocument.findElement");
  }

  public ChangeEventDispatcher getChangeEventDispatcher()
  {
    throw new UnsupportedOperationException("MDocument.getChangeEventDispatcher");
  }

  public void setTopElement(MElementBase newTopElem)
  {
    throw new UnsupportedOperationException("MDocument.setTopElement");
  }
}
