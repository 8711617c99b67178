package oracle.mds.notifications;

import oracle.mds.core.MDSInstance;

/**
 * Notification manager.
 */
public class NotificationManager
{
  public static Object get(MDSInstance mds)
  {
    throw new UnsupportedOperationException("NotificationManager.get");
  }
}
