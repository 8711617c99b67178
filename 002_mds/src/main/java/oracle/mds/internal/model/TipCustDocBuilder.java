package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.type.TypeManager;

/**
 * Tip cust doc builder.
 */
public class TipCustDocBuilder extends CustDocBuilder
{
  public TipCustDocBuilder(MOPart part, TypeManager typeMgr, InternalCustLayer cl, FileTypeManager fileTypeManager)
  {
    throw new UnsupportedOperationException("TipCustDocBuilder(MOPart, TypeManager, InternalCustLayer, FileTypeManager)");
  }
}
