package oracle.mds.internal.type;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Finds the type of a metadata object: the name of the root element of its document, the one
 * given or else the one its store holds.
 */
public class ChainedMOTypeFinder implements MOTypeFinder
{
  public QName getType(MDSInstance mdsInstance, Object obj, PContext pctx, Object obj2,
                       MOReference ref)
  {
    // A PDocument passed as obj2 is used directly; anything else, null included, means a lookup by
    // ref's name, so ref must then be non-null.
    PDocument doc = obj2 instanceof PDocument ? (PDocument)obj2 :
      mdsInstance.getPersistenceManager().getDocument(pctx, ref.getMOName());
    // No document gives a null type, not an error.
    return doc == null ? null : doc.getDocElemQName();
  }
}
