package oracle.mds.change;

import java.util.Iterator;

import oracle.mds.core.MOReference;

/**
 * A change to one metadata object, as change events report it.
 */
public class MOChange
{
  public MOReference getMOReference()
  {
    throw new UnsupportedOperationException("MOChange.getMOReference");
  }

  public MOReference getOldMOReference()
  {
    throw new UnsupportedOperationException("MOChange.getOldMOReference");
  }

  public Iterator<MOPartChange> getAffectedParts()
  {
    throw new UnsupportedOperationException("MOChange.getAffectedParts");
  }
}
