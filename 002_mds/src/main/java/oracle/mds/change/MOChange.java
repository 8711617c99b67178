package oracle.mds.change;

import java.util.Iterator;
import java.util.List;

import oracle.mds.core.MOReference;

/**
 * A change to one metadata object: the parts it affected and, for a rename, the object's old
 * reference.
 */
public class MOChange
{
  /**
   * The list is held, not copied, so later changes the caller makes to it show through
   * getAffectedParts.
   */
  public MOChange(MOReference moRef, MOReference oldMORef, List<MOPartChange> affectedParts)
  {
    mMORef = moRef;
    mOldMORef = oldMORef;
    mAffectedParts = affectedParts;
  }

  public MOReference getMOReference()
  {
    return mMORef;
  }

  /**
   * The reference before a rename, or null.
   */
  public MOReference getOldMOReference()
  {
    return mOldMORef;
  }

  public Iterator<MOPartChange> getAffectedParts()
  {
    // Each call gives a new iterator over the same held list.
    return mAffectedParts.iterator();
  }

  private final MOReference mMORef;
  private final MOReference mOldMORef;
  private final List<MOPartChange> mAffectedParts;
}
