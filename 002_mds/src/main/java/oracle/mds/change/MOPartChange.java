package oracle.mds.change;

import oracle.mds.mopart.MOPart;

/**
 * Mopart change.
 */
public class MOPartChange
{
  public MOPart getMOPart()
  {
    throw new UnsupportedOperationException("MOPartChange.getMOPart");
  }
}
