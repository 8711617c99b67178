/*
 * Holds only one shared static counter and no polling logic of its own.
 */
package oracle.mds.internal.persistence.db;

import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.resource.MDSMessageKey;

/**
 * Polls a database store for changes committed by other processes.
 */
public class ChangePollingThread
{
  /**
   * Created once at class load with NOTIFICATION level, its component and counter names and a
   * message key.
   */
  public static final MDSCounter OUT_OF_SEQ_NOTIFICATIONS_DISCARDED_COUNT =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, "ChangePollingThread",
                             "OutOfSeqNotificationsDiscarded",
                             MDSMessageKey.OUT_OF_SEQ_NOTIFICATIONS_DISCARDED);
}
