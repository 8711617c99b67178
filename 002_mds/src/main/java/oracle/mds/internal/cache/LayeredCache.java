package oracle.mds.internal.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import oracle.mds.core.MetadataObject;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.naming.DocumentName;

/**
 * The instance cache of metadata objects. Objects are kept in groups, one for each base document
 * (as read in a label and sandbox): the group holds the base object and the objects made from it
 * with customization and translation layers, each under the keys of the parts of its pipeline.
 * A cache access is the group of a base document; its lock keeps one reader filling it at a time.
 */
public class LayeredCache
{
  public void lock(Object cacheAccess)
  {
    ((Group)cacheAccess).mLock.lock();
  }

  public void release(Object cacheAccess)
  {
    ReentrantLock lock = ((Group)cacheAccess).mLock;
    // Releasing a lock this thread does not hold does nothing instead of throwing, so release can
    // sit in a finally block even when lock was never reached. A nested lock needs one release per
    // lock.
    if (lock.isHeldByCurrentThread())
      lock.unlock();
  }

  /**
   * The object of the parts (the builders of a pipeline, the base one first), from the group of
   * the access or, on a miss, from the provider and then kept. Without an access nothing is kept.
   */
  public MetadataObject get(MDSContext context, List keys, ValueProvider valProvider,
                            Object cacheAccess)
  {
    // An access that is not a group from getCacheAccess fails with ClassCastException.
    if (cacheAccess == null)
      return (MetadataObject)valProvider.getValue(context, keys);
    Group group = (Group)cacheAccess;
    // The group's monitor, not its ReentrantLock, guards mBase and mLayered. The provider runs
    // inside the monitor, so other readers of the group wait for it.
    synchronized (group)
    {
      // A single key means the base object itself. It is kept in mBase, never in mLayered.
      if (keys.size() == 1)
      {
        if (group.mBase == null)
          group.mBase = (MetadataObject)valProvider.getValue(context, keys);
        return group.mBase;
      }
      // Built from lookup keys so that part keys created in separate calls still compare equal.
      // Keys that are not CacheKeys are used as they are.
      List<Object> partKeys = new ArrayList<Object>(keys.size());
      for (Object key : keys)
        partKeys.add(key instanceof CacheKey ? ((CacheKey)key).getLookupKey(context) : key);
      MetadataObject mo = group.mLayered.get(partKeys);
      // A null value from the provider is stored, but it reads back as a miss, so the provider
      // runs again next time.
      if (mo == null)
      {
        mo = (MetadataObject)valProvider.getValue(context, keys);
        group.mLayered.put(partKeys, mo);
      }
      return mo;
    }
  }

  /**
   * The base object of the group, or null when it holds none or its document changed since it
   * was read (the group is then emptied).
   */
  public MetadataObject get(MDSContext context, CacheKey baseKey, Object cacheAccess)
  {
    // baseKey and context are not consulted. A null access throws NullPointerException at the
    // synchronized block.
    Group group = (Group)cacheAccess;
    synchronized (group)
    {
      // A stale base also drops every layered object, because they were built from it.
      if (group.mBase != null && group.mBase.isStale())
      {
        group.mBase = null;
        group.mLayered.clear();
      }
      return group.mBase;
    }
  }

  /**
   * The group of the root (or, when given, of the override) key in the sandbox; when there is
   * none and create is set, a new group under the stored keys; else null.
   */
  public Object getCacheAccess(Object rootLookupKey, Object rootStoredKey, Object overrideLookupKey,
                               Object overrideStoredKey, String sboxName, boolean create)
  {
    // Lookup and creation share one monitor, so two callers cannot create two groups for the same
    // key.
    synchronized (mGroups)
    {
      // The lookup keys are tried and the stored keys are saved. GroupKey normalizes both forms so
      // that they match.
      Group group = mGroups.get(new GroupKey(rootLookupKey, sboxName));
      if (group == null && overrideLookupKey != null)
        group = mGroups.get(new GroupKey(overrideLookupKey, sboxName));
      if (group == null && create)
      {
        group = new Group(new GroupKey(rootStoredKey, sboxName),
                          overrideStoredKey == null ? null : new GroupKey(overrideStoredKey, sboxName));
        // A group with an override is mapped under both keys, so either key finds the same group.
        mGroups.put(group.mRoot, group);
        if (group.mOverride != null)
          mGroups.put(group.mOverride, group);
      }
      return group;
    }
  }

  /**
   * Whether the access is the group of the root (or override) key in the sandbox.
   */
  public static boolean checkCacheAccess(Object rootKey, String sboxName, Object overrideKey,
                                         Object cacheAccess)
  {
    // Null or anything other than a group is not a valid access.
    if (!(cacheAccess instanceof Group))
      return false;
    Group group = (Group)cacheAccess;
    return new GroupKey(rootKey, sboxName).equals(group.mRoot) ||
           (overrideKey != null && group.mOverride != null &&
            new GroupKey(overrideKey, sboxName).equals(group.mOverride));
  }

  /**
   * Drops the groups read in the sandbox.
   */
  public void clearGroup(String sandboxName)
  {
    synchronized (mGroups)
    {
      // Each map entry is matched by its own key's sandbox. A null name drops the entries read
      // outside any sandbox. Groups that callers still hold as an access stay usable.
      for (Iterator<GroupKey> it = mGroups.keySet().iterator(); it.hasNext(); )
      {
        if (Objects.equals(sandboxName, it.next().mSandboxName))
          it.remove();
      }
    }
  }

  /**
   * Drops the objects of the root key's group: those made from the listed documents are among
   * them, so all of them go (also for a null list).
   */
  public void clearData(Object rootKey, List<DocumentName> docList, boolean flag)
  {
    clear(rootKey, docList);
  }

  public void clearData(Object labelledRootKey, Object obj, boolean flag)
  {
    // obj must be null or a List. Anything else throws ClassCastException.
    clear(labelledRootKey, (List<DocumentName>)obj);
  }

  private void clear(Object rootKey, List<DocumentName> docList)
  {
    // For a PartsKey, only its first key selects the groups.
    Object root = rootKey instanceof PartsKey ? ((PartsKey)rootKey).getFirstKey() : rootKey;
    List<Group> groups = new ArrayList<Group>();
    // Groups are collected under the map's monitor and emptied after it is released, so this
    // method never holds both monitors at once.
    synchronized (mGroups)
    {
      for (Group group : mGroups.values())
      {
        // The candidate takes each group's own sandbox. A plain root key therefore matches the
        // group in every sandbox whose root has no label or scope.
        if (new GroupKey(root, group.mRoot.mSandboxName).equals(group.mRoot))
          groups.add(group);
      }
    }
    for (Group group : groups)
    {
      synchronized (group)
      {
        group.mBase = null;
        group.mLayered.clear();
      }
    }
  }

  /**
   * A root key normalized: the raw key (name or GUID) with its label, sandbox and scope, so that
   * lookup and stored keys of one document match.
   */
  private static final class GroupKey
  {
    GroupKey(Object key, String sandboxName)
    {
      // LookupKey and StoredKey are unpacked into the same four fields, so both forms of one
      // document give equal GroupKeys. A key's own sandbox wins over the one passed in.
      if (key instanceof LookupKey)
      {
        LookupKey lookup = (LookupKey)key;
        mKey = lookup.getKey();
        mLabel = lookup.getLabel();
        mScope = lookup.getCacheScope();
        mSandboxName = lookup.getSandboxName() != null ? lookup.getSandboxName() : sandboxName;
      }
      else if (key instanceof StoredKey)
      {
        StoredKey stored = (StoredKey)key;
        mKey = stored.getKey();
        mLabel = stored.getLabel();
        mScope = stored.getCacheScope();
        mSandboxName = stored.getSandboxName() != null ? stored.getSandboxName() : sandboxName;
      }
      else
      {
        mKey = key;
        mLabel = null;
        mScope = null;
        mSandboxName = sandboxName;
      }
    }

    @Override
    public boolean equals(Object obj)
    {
      if (!(obj instanceof GroupKey))
        return false;
      GroupKey other = (GroupKey)obj;
      return Objects.equals(mKey, other.mKey) && Objects.equals(mLabel, other.mLabel) &&
             Objects.equals(mScope, other.mScope) && Objects.equals(mSandboxName, other.mSandboxName);
    }

    @Override
    public int hashCode()
    {
      // The hash uses only the raw key, which stays consistent with equals. Keys that differ only
      // in label, scope or sandbox share a bucket.
      return Objects.hashCode(mKey);
    }

    private final Object mKey;
    private final Object mLabel;
    private final Object mScope;
    private final String mSandboxName;
  }

  private static final class Group
  {
    Group(GroupKey root, GroupKey override)
    {
      mRoot = root;
      mOverride = override;
    }

    final GroupKey mRoot;
    final GroupKey mOverride;
    /**
     * Used only by lock and release, and independent of the group's monitor.
     */
    final ReentrantLock mLock = new ReentrantLock();
    MetadataObject mBase;
    /**
     * Keyed by the list of lookup keys of a pipeline's parts. List equality compares element by
     * element, so every part key needs equals and hashCode.
     */
    final Map<List<Object>, MetadataObject> mLayered = new HashMap<List<Object>, MetadataObject>();
  }

  private final Map<GroupKey, Group> mGroups = new HashMap<GroupKey, Group>();
}
