package oracle.mds.internal.type;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.persistence.PContext;

/**
 * Finds the type of a metadata object by asking several finders in turn.
 */
public class ChainedMOTypeFinder implements MOTypeFinder
{
  public QName getType(MDSInstance mdsInstance, Object obj, PContext pctx, Object obj2,
                       MOReference ref)
  {
    throw new UnsupportedOperationException("ChainedMOTypeFinder.getType");
  }
}
