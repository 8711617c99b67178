package oracle.mds.naming;

import oracle.mds.naming.LocalReference.LocalReferenceType;

/**
 * Local reference.
 */
public class LocalReference
{
  public static final LocalReferenceType COMPOSITE_LOCAL_REFERENCE = LocalReferenceType.COMPOSITE_LOCAL_REFERENCE;
  public static final LocalReferenceType LOCATION_PATH = LocalReferenceType.LOCATION_PATH;

  public static LocalReference createLocalReference(String localRef)
  {
    throw new UnsupportedOperationException("LocalReference.createLocalReference");
  }

  public LocalReference.LocalReferenceType getLocalReferenceType()
  {
    throw new UnsupportedOperationException("LocalReference.getLocalReferenceType");
  }

  /**
   * Values of local reference type.
   */
  public enum LocalReferenceType
  {
    COMPOSITE_LOCAL_REFERENCE, LOCATION_PATH;
  }
}
