package oracle.mds.core;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSGUID;

/**
 * Reference to a metadata object: its name and, when known, its GUID.
 */
public class MOReference
{
  private MOReference(MOName name, MDSGUID guid)
  {
    mName = name;
    // The GUID is null when it is unknown.
    mGUID = guid;
  }

  public static MOReference create(MOName name)
  {
    return new MOReference(name, null);
  }

  public static MOReference create(MOName name, MDSGUID guid)
  {
    return new MOReference(name, guid);
  }

  /**
   * Reference to the metadata object of the absolute name.
   *
   * @throws ReferenceException if the name is no metadata object name
   */
  public static MOReference create(String absoluteName) throws ReferenceException
  {
    DocumentName name = DocumentName.create(absoluteName);
    // Document names that are not metadata object names are refused, so the cast below holds.
    if (!name.isMetadataObjectName())
      throw new InvalidReferenceTypeException(MDSExceptionKey.INVALID_REFERENCE_TYPE, absoluteName);
    return new MOReference((MOName)name, null);
  }

  public MOName getMOName()
  {
    return mName;
  }

  public String getName()
  {
    return mName.getAbsoluteName();
  }

  public MDSGUID getGUID()
  {
    return mGUID;
  }

  /**
   * References are equal when they name the same object; the GUID only narrows lookups.
   */
  @Override
  public boolean equals(Object obj)
  {
    // The GUID takes no part, so references to one name with and without a GUID are equal.
    // hashCode uses the name alone to match.
    return obj instanceof MOReference && mName.equals(((MOReference)obj).mName);
  }

  @Override
  public int hashCode()
  {
    return mName.hashCode();
  }

  @Override
  public String toString()
  {
    return mName.getAbsoluteName();
  }

  private final MOName mName;
  private final MDSGUID mGUID;
}
