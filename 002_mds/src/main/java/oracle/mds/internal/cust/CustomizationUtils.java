package oracle.mds.internal.cust;

import oracle.mds.core.MOReference;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MetadataStore;

/**
 * Helpers of customization documents, e.g. their names.
 */
public final class CustomizationUtils
{
  public static DocumentName createCustDocName(MOName mOName, String customizationName,
                                               String customizationValue, Object obj)
  {
    throw new UnsupportedOperationException("CustomizationUtils.createCustDocName");
  }

  public static MetadataStore getCustStore(MOReference mOReference, InternalPManager ipm)
  {
    throw new UnsupportedOperationException("CustomizationUtils.getCustStore");
  }
}
