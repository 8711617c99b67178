package oracle.mds.internal.notifications;

import oracle.mds.persistence.PChangeListener;

/**
 * Registers the listeners of metadata object and store changes of an instance.
 */
public class EventNotificationManager
{
  public void registerTransactionListener(MOTransactionListener listener)
  {
    throw new UnsupportedOperationException("EventNotificationManager.registerTransactionListener");
  }

  public void registerPChangeListener(PChangeListener listener)
  {
    throw new UnsupportedOperationException("EventNotificationManager.registerPChangeListener");
  }

  public void unregisterTransactionListener(MOTransactionListener listener)
  {
    throw new UnsupportedOperationException("EventNotificationManager.unregisterTransactionListener");
  }

  public void unregisterPChangeListener(PChangeListener listener)
  {
    throw new UnsupportedOperationException("EventNotificationManager.unregisterPChangeListener");
  }
}
