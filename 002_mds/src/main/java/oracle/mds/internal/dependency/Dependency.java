package oracle.mds.internal.dependency;

import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;

/**
 * A dependency of one metadata object part on another.
 */
public class Dependency
{
  public Dependency(Id fromPartID, MOName toMOName, Id toPartID)
  {
    throw new UnsupportedOperationException("Dependency(Id, MOName, Id)");
  }
}
