package oracle.mds.notifications;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.mds.core.MDSInstance;
import oracle.mds.internal.notifications.EventNotificationManager;
import oracle.mds.internal.persistence.InternalPManager;

/**
 * Registers the listeners of changes to the metadata objects of an instance; one for each
 * instance, itself registered with the instance's stores.
 */
public class NotificationManager
{
  protected NotificationManager()
  {
  }

  /**
   * Synchronized so that concurrent callers for one instance share a single manager. The map holds
   * the instances only weakly.
   */
  public static synchronized NotificationManager get(MDSInstance mds)
  {
    NotificationManager manager = sManagers.get(mds);
    if (manager == null)
    {
      // Only the first call for an instance registers the listener, so the stores never get it
      // twice.
      manager = new EventNotificationManager();
      sManagers.put(mds, manager);
      // the changes the instance's stores signal reach the manager's store-change listeners
      if (mds.getPersistenceManager() instanceof InternalPManager)
        ((InternalPManager)mds.getPersistenceManager()).registerChangeListener((EventNotificationManager)manager);
    }
    return manager;
  }

  private static final Map<MDSInstance, NotificationManager> sManagers =
    new WeakHashMap<MDSInstance, NotificationManager>();
}
