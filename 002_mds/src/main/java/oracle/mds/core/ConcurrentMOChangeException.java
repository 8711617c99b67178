package oracle.mds.core;

import oracle.mds.change.MOChange;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A metadata object was changed by another session since it was read.
 */
public class ConcurrentMOChangeException extends MDSException
{
  public ConcurrentMOChangeException(MOChange failedChange, MOChange conflictingChange,
                                     MDSException cause)
  {
    // Only the failed change's reference becomes a message argument. MDSSession passes null for
    // both changes, so there the argument is null.
    super(cause, MDSExceptionKey.CONCURRENT_MO_CHANGE,
          failedChange == null ? null : failedChange.getMOReference());
  }
}
