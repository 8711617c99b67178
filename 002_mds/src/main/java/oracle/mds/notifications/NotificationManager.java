package oracle.mds.notifications;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.mds.core.MDSInstance;
import oracle.mds.internal.notifications.EventNotificationManager;

/**
 * Registers the listeners of changes to the metadata objects of an instance; one for each
 * instance.
 */
public class NotificationManager
{
  protected NotificationManager()
  {
  }

  public static synchronized NotificationManager get(MDSInstance mds)
  {
    NotificationManager manager = sManagers.get(mds);
    if (manager == null)
    {
      manager = new EventNotificationManager();
      sManagers.put(mds, manager);
    }
    return manager;
  }

  private static final Map<MDSInstance, NotificationManager> sManagers =
    new WeakHashMap<MDSInstance, NotificationManager>();
}
