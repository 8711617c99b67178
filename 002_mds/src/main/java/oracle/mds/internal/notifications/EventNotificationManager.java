package oracle.mds.internal.notifications;

import java.util.concurrent.CopyOnWriteArrayList;

import oracle.mds.notifications.NotificationManager;
import oracle.mds.persistence.PChangeListener;

/**
 * The notification manager of an instance: keeps the listeners of metadata object changes and
 * of store changes.
 */
public class EventNotificationManager extends NotificationManager
{
  public void registerTransactionListener(MOTransactionListener listener)
  {
    mTransactionListeners.addIfAbsent(listener);
  }

  public void unregisterTransactionListener(MOTransactionListener listener)
  {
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

  private final CopyOnWriteArrayList<MOTransactionListener> mTransactionListeners =
    new CopyOnWriteArrayList<MOTransactionListener>();
  private final CopyOnWriteArrayList<PChangeListener> mPChangeListeners =
    new CopyOnWriteArrayList<PChangeListener>();
}
