package oracle.mds.core;

import oracle.mds.change.MOChange;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.persistence.ConcurrentDocChangeException;

/**
 * A metadata object was changed by another session since it was read.
 */
public class ConcurrentMOChangeException extends MDSException
{
  public ConcurrentMOChangeException(MOChange failedChange, MOChange conflictingChange, ConcurrentDocChangeException cause)
  {
    super(cause, MDSExceptionKey.CONCURRENT_MO_CHANGE, failedChange.getMOReference());
    mFailedChange = failedChange;
    mConflictingChange = conflictingChange;
  }

  public MOChange getFailedChange()
  {
    return mFailedChange;
  }

  public MOChange getConflictingChange()
  {
    return mConflictingChange;
  }

  private final MOChange mFailedChange;
  private final MOChange mConflictingChange;
}
