package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.type.TypeManager;

/**
 * Applies one customization layer to the content of a metadata object.
 */
public class CustDocBuilder implements ContentModelBuilder
{
  public CustDocBuilder(MOPart part, TypeManager typeMgr, InternalCustLayer custLayer,
                        FileTypeManager fileTypeManager)
  {
    mPart = part;
    mTypeManager = typeMgr;
    mCustLayer = custLayer;
    mFileTypeManager = fileTypeManager;
  }

  private final MOPart mPart;
  private final TypeManager mTypeManager;
  private final InternalCustLayer mCustLayer;
  private final FileTypeManager mFileTypeManager;
}
