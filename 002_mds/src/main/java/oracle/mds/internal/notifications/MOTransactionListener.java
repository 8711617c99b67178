/*
 * Receives what one transaction of an instance changed.
 */
package oracle.mds.internal.notifications;

import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.persistence.PChange;

/**
 * Told about the metadata objects that a transaction changed.
 */
public interface MOTransactionListener
{
  void handlePChanges(List<PChange> changes);

  /**
   * EventNotificationManager.notifyMetadataObjectsChanged calls this on each registered listener
   * in turn, so an MDSException thrown here ends that loop and later listeners are not told.
   */
  void metadataObjectsChanged(List<MOChangeEvent> events, MDSInstance mdsInstance)
    throws MDSException;
}
