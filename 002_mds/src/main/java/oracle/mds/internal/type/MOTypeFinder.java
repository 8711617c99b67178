package oracle.mds.internal.type;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.persistence.PContext;

/**
 * Finds the type (element name) of a metadata object.
 */
public interface MOTypeFinder
{
  /**
   * May return null when there is no document, as ChainedMOTypeFinder does.
   */
  QName getType(MDSInstance mdsInstance, Object obj, PContext pctx, Object obj2, MOReference ref);
}
