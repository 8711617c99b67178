package oracle.mds.persistence;

import oracle.mds.internal.cache.StoredKey;

/**
 * The globally unique id of a document.
 */
public final class MDSGUID
{
  private MDSGUID(String guid)
  {
    mGuid = guid;
  }

  /**
   * Null or empty strings throw IllegalArgumentException. Any other string is kept as it is, with
   * no format check.
   */
  public static MDSGUID fromString(String guid)
  {
    if (guid == null || guid.isEmpty())
      throw new IllegalArgumentException(String.valueOf(guid));
    return new MDSGUID(guid);
  }

  @Override
  public boolean equals(Object obj)
  {
    // a cache's stored key of the GUID, read outside any label or sandbox, is the GUID
    if (obj instanceof StoredKey)
      return obj.equals(this);
    // Compares case-sensitively, so "ab" and "AB" are different GUIDs.
    return obj instanceof MDSGUID && mGuid.equals(((MDSGUID)obj).mGuid);
  }

  @Override
  public int hashCode()
  {
    return mGuid.hashCode();
  }

  @Override
  public String toString()
  {
    return mGuid;
  }

  private final String mGuid;
}
