package oracle.mds.persistence;

/**
 * Mdsguid.
 */
public class MDSGUID
{
  public static MDSGUID fromString(String guid)
  {
    throw new UnsupportedOperationException("MDSGUID.fromString");
  }
}
