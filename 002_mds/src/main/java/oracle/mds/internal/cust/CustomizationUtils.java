package oracle.mds.internal.cust;

import oracle.mds.core.MOKey;
import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MetadataStore;

/**
 * Helpers of customization documents. The customizations of the object "/a/b.xml" for the layer
 * "site" of value "acme" are the document "/a/mdssys/cust/site/acme/b.xml.xml".
 */
public final class CustomizationUtils
{
  /**
   * @param obj unused
   */
  public static DocumentName createCustDocName(MOName mOName, String customizationName,
                                               String customizationValue, Object obj)
  {
    String pkg = mOName.getPackageName().getAbsoluteName();
    try
    {
      // The root package's name is "/", which is dropped so the path does not begin with "//".
      // E.g. "/b.xml", layer "site", value "acme" gives "/mdssys/cust/site/acme/b.xml.xml".
      return DocumentName.create(("/".equals(pkg) ? "" : pkg) + "/mdssys/cust/" +
                                 customizationName + "/" + customizationValue + "/" +
                                 mOName.getLocalName() + ".xml");
    }
    catch (ReferenceException e)
    {
      // A layer name or value that makes an invalid document name surfaces unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * The store that holds the customizations of the object.
   */
  public static MetadataStore getCustStore(MOReference mOReference, InternalPManager ipm)
  {
    try
    {
      return ipm.getStore(MOKey.getDummyCustDocName(mOReference.getMOName()), true);
    }
    catch (ReferenceException e)
    {
      // Unchecked, so callers need not declare ReferenceException.
      throw new MDSRuntimeException(e);
    }
  }

  private CustomizationUtils()
  {
  }
}
