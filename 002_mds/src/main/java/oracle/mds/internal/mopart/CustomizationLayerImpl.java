package oracle.mds.internal.mopart;

import oracle.mds.cust.CacheHint;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;

/**
 * Customization part of an MDS document (MOPart).
 * <p>
 * Multiple instances of the same customization part may exist in a document,
 * for example, when a seeded document has a same customization layer,
 * <code>siteOrg: 'IT'</code>, several times. This may also happen when a base SDO has
 * multiple appends from the same customization class. Each instance of
 * an 'append' from a customization class is maintained in the repository as
 * a separate part.
 * 
 * @see oracle.mds.mopart.MOPart
 * @see oracle.mds.mopart.CustomizationLayer
 */
public class CustomizationLayerImpl
  extends MOPartImpl
  implements CustomizationLayer
{
  /**
   * All four layer fields are set once in the constructor and never reassigned; none is checked
   * for null.
   */
  private String mCustClassName;
  private String mLayerName;
  private String mLayerValue;
  private CacheHint mCacheHint;

  /**
   * Creates a customization part.
   * 
   * @param docName name of the MOPart
   * @param moPartContent content of MOPart
   * @param custClassName class name of the customization class
   * @param layerName name of the customization layer
   * @param layerValue value of the customization layer
   * @param hint cache type for the customization layer
   */
  CustomizationLayerImpl(DocumentName docName,
                            MOPartContent moPartContent,
                            String custClassName,
                            String layerName, String layerValue,
                            CacheHint hint)
  {
    // The part type is fixed to CUSTOMIZATION here, which is what lets MOPartImpl.createMOPart
    // cast any part of that type back to this class to copy its layer fields.
    super(docName, moPartContent,
          MOPart.MOPartType.CUSTOMIZATION);
    mCustClassName = custClassName;
    mLayerName = layerName;
    mLayerValue = layerValue;
    // The hint is kept per layer and returned by getCacheHint, replacing the base class value that
    // always reports ALL_USERS.
    mCacheHint = hint;
  }

  /**
   * Gets the cache hint for this customization layer.
   * 
   * @return cache hint
   */
  public CacheHint getCacheHint()
  {
    return mCacheHint;
  }

  /**
   * Gets the name of the Java class that indicates this layer.
   * <p>
   * For example, for a customization class =
   * <code>com.acme.corpcust.CorpIT</code>, and a value =
   * <code>HRDEPT</code>, the return value is
   * <code>com.acme.corpcust.CorpIT</code>:
   * @return name of the Java class.
   */
  public String getCustClassName()
  {
    return mCustClassName;
  }

  /**
   * Gets the name of the customization layer key ("siteOrg") for this
   * customization.
   * <p>
   * For example, for <code>siteOrg=IT</code>, the name of the
   * customization (siteOrg) is returned.
   * @return name of the customization key.
   */
  public String getName()
  {
    // Returns the layer key, not the class name; the class name comes from getCustClassName.
    return mLayerName;
  }

  /**
   * Gets the value, defined in the customization class, for the customization.
   * <p>
   * For example, for a customization class =
   * <code>com.acme.corpcust.CorpIT</code>, and a value =
   * <code>HRDEPT</code>, the return value is <code>HRDEPT</code>:
   * @return value of the customization layer
   */
  public String getValue()
  {
    return mLayerValue;
  }
}
