package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.type.TypeManager;

/**
 * Cust doc builder.
 */
public class CustDocBuilder extends BaseDocBuilder
{
  public CustDocBuilder(MOPart part, TypeManager typeMgr, InternalCustLayer cl, FileTypeManager fileTypeManager)
  {
    throw new UnsupportedOperationException("CustDocBuilder(MOPart, TypeManager, InternalCustLayer, FileTypeManager)");
  }

  public CustDocBuilder()
  {
    throw new UnsupportedOperationException("CustDocBuilder()");
  }
}
