package oracle.mds.core;

import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSGUID;

/**
 * Moreference.
 */
public class MOReference
{
  public MDSGUID getGUID()
  {
    throw new UnsupportedOperationException("MOReference.getGUID");
  }

  public MOName getMOName()
  {
    throw new UnsupportedOperationException("MOReference.getMOName");
  }

  public String getName()
  {
    throw new UnsupportedOperationException("MOReference.getName");
  }

  public static MOReference create(MOName name, MDSGUID guid)
  {
    throw new UnsupportedOperationException("MOReference.create");
  }

  public static MOReference create(MOName name)
  {
    throw new UnsupportedOperationException("MOReference.create");
  }
}
