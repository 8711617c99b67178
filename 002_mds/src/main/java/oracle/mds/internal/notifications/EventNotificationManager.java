package oracle.mds.internal.notifications;

import oracle.mds.persistence.PChangeListener;

/**
 * Event notification manager.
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
