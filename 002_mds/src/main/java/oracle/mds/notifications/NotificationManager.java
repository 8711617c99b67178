package oracle.mds.notifications;

import oracle.mds.core.MDSInstance;

/**
 * Registers the listeners of changes to the metadata objects of an instance.
 */
public class NotificationManager
{
  public static Object get(MDSInstance mds)
  {
    throw new UnsupportedOperationException("NotificationManager.get");
  }
}
