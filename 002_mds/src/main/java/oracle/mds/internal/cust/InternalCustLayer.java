/*
 * Holds one customization layer value of a metadata object, fixed at construction, along with the
 * name of the document that carries that layer's changes. The static create turns a class list
 * into layers. It asks each class for its values for the object. Each value becomes one layer,
 * whose document name CustomizationUtils.createCustDocName builds from the object's name, the
 * class's layer name and the value.
 */
package oracle.mds.internal.cust;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.cust.CacheHint;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.naming.DocumentName;

/**
 * A customization layer of a metadata object: its class, layer name and value, and the document
 * that holds the customizations of that layer value.
 */
public class InternalCustLayer
{
  public InternalCustLayer(String custClassName, String layerName, String layerValue,
                           CacheHint cacheHint, DocumentName custDocName)
  {
    mCustClassName = custClassName;
    mLayerName = layerName;
    mLayerValue = layerValue;
    mCacheHint = cacheHint;
    mCustDocName = custDocName;
  }

  /**
   * The layers that the classes give for the object, in layer order.
   */
  public static List<InternalCustLayer> create(MDSSession session, MOReference moRef,
                                               CustClassList custClasses)
  {
    List<InternalCustLayer> layers = new ArrayList<InternalCustLayer>();
    // The result follows the order of the class list, then the order of each class's values; a
    // class returning two values gives two adjacent layers.
    for (CustomizationClass custClass : custClasses.getCustomizationClasses())
    {
      String[] values = custClass.getValue(session, moRef);
      // A null or empty array from getValue adds no layer for that class.
      for (int i = 0; values != null && i < values.length; i++)
      {
        // The stored class name is the runtime class of the customization class, not the layer
        // name from getName().
        layers.add(new InternalCustLayer(custClass.getClass().getName(), custClass.getName(),
                                         values[i], custClass.getCacheHint(),
                                         CustomizationUtils.createCustDocName(moRef.getMOName(),
                                                                              custClass.getName(),
                                                                              values[i], null)));
      }
    }
    return layers;
  }

  public DocumentName getCustDocName()
  {
    return mCustDocName;
  }

  public String getCustClassName()
  {
    return mCustClassName;
  }

  public String getLayerName()
  {
    return mLayerName;
  }

  public String getLayerValue()
  {
    return mLayerValue;
  }

  public CacheHint getCacheHint()
  {
    return mCacheHint;
  }

  @Override
  public String toString()
  {
    // For example, layer site with value acme gives "site=acme".
    return mLayerName + "=" + mLayerValue;
  }

  private final String mCustClassName;
  private final String mLayerName;
  private final String mLayerValue;
  private final CacheHint mCacheHint;
  private final DocumentName mCustDocName;
}
