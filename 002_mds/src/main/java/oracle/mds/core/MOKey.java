package oracle.mds.core;

import java.util.Locale;

import javax.xml.namespace.QName;

import oracle.mds.cust.CustClassList;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;

/**
 * Key of a metadata object in the instance cache; decides whether a cached object is still current.
 */
public abstract class MOKey
{
  public MOKey(String xmlKey, MOReference moRef, QName typeQName)
  {
    throw new UnsupportedOperationException("MOKey(String, MOReference, QName)");
  }

  abstract boolean hasChanged(MDSSession sess, CustClassList ccList, Locale locale);

  public static boolean customizationsExist(PContext pc, DocumentName custDocName,
                                            MetadataStore custStore)
  {
    throw new UnsupportedOperationException("MOKey.customizationsExist");
  }

  protected abstract boolean isReadOnlyBase();

  public boolean hasMOChanged(MDSSession sess, CustClassList ccList, Locale locale)
  {
    throw new UnsupportedOperationException("MOKey.hasMOChanged");
  }

  public MOReference getMOReference()
  {
    throw new UnsupportedOperationException("MOKey.getMOReference");
  }

  public static DocumentName getDummyCustDocName(MOName name) throws ReferenceException
  {
    throw new UnsupportedOperationException("MOKey.getDummyCustDocName");
  }

  DocumentName getDummyCustDocName()
  {
    throw new UnsupportedOperationException("MOKey.getDummyCustDocName");
  }
}
