package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.type.TypeManager;

/**
 * Applies a customization layer read at the tip, on a base document read at a label.
 */
public class TipCustDocBuilder extends CustDocBuilder
{
  public TipCustDocBuilder(MOPart part, TypeManager typeMgr, InternalCustLayer custLayer,
                           FileTypeManager fileTypeManager)
  {
    super(part, typeMgr, custLayer, fileTypeManager);
  }
}
