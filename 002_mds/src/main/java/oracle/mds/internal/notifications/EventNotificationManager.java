package oracle.mds.internal.notifications;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;

/**
 * The notification manager of an instance: keeps the listeners of metadata object changes and
 * of store changes, and passes on the changes its stores signal.
 */
public class EventNotificationManager extends NotificationManager implements PChangeListener
{
  public void registerTransactionListener(MOTransactionListener listener)
  {
    // Registering a listener twice keeps one entry, so it is called once per change. The same
    // holds at 530.
    mTransactionListeners.addIfAbsent(listener);
  }

  public void unregisterTransactionListener(MOTransactionListener listener)
  {
    // Removing a listener that is not registered does nothing.
    mTransactionListeners.remove(listener);
  }

  public void registerPChangeListener(PChangeListener listener)
  {
    mPChangeListeners.addIfAbsent(listener);
  }

  public void unregisterPChangeListener(PChangeListener listener)
  {
    mPChangeListeners.remove(listener);
  }

  public void handlePChanges(List<PChange> changes)
  {
    // Iteration runs over a snapshot, so listeners may register or unregister during dispatch.
    // Their change takes effect from the next dispatch.
    for (PChangeListener listener : mPChangeListeners)
      listener.handlePChanges(changes);
  }

  /**
   * Tells the transaction listeners of the objects that a transaction of the instance changed.
   */
  public void notifyMetadataObjectsChanged(List<MOChangeEvent> events, MDSInstance mds)
    throws MDSException
  {
    // If a listener throws, the loop stops and later listeners are not told.
    for (MOTransactionListener listener : mTransactionListeners)
      listener.metadataObjectsChanged(events, mds);
  }

  /**
   * Copy-on-write lists let dispatch iterate without locking while other threads register.
   */
  private final CopyOnWriteArrayList<MOTransactionListener> mTransactionListeners =
    new CopyOnWriteArrayList<MOTransactionListener>();
  private final CopyOnWriteArrayList<PChangeListener> mPChangeListeners =
    new CopyOnWriteArrayList<PChangeListener>();
}
