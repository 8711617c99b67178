package oracle.mds.internal.cust;

import oracle.mds.cust.CacheHint;
import oracle.mds.naming.MOName;

/**
 * A customization layer of a metadata object: its class, layer name and value.
 */
public class InternalCustLayer
{
  public MOName getCustDocName()
  {
    throw new UnsupportedOperationException("InternalCustLayer.getCustDocName");
  }

  public String getCustClassName()
  {
    throw new UnsupportedOperationException("InternalCustLayer.getCustClassName");
  }

  public String getLayerName()
  {
    throw new UnsupportedOperationException("InternalCustLayer.getLayerName");
  }

  public String getLayerValue()
  {
    throw new UnsupportedOperationException("InternalCustLayer.getLayerValue");
  }

  public CacheHint getCacheHint()
  {
    throw new UnsupportedOperationException("InternalCustLayer.getCacheHint");
  }
}
