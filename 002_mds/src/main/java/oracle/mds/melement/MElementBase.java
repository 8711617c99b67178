package oracle.mds.melement;

import oracle.mds.core.MDSReference;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.model.event.ChangeEventDispatcher;

/**
 * Base of the element beans of metadata objects.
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

  public void _setMDSChangeEventDispatcher(ChangeEventDispatcher dispatcher) throws MDSException
  {
    throw new UnsupportedOperationException("MElementBase._setMDSChangeEventDispatcher");
  }

  public MDSReference _getMDSReference()
  {
    throw new UnsupportedOperationException("MElementBase._getMDSReference");
  }
}
