package oracle.mds.internal.cache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.mds.internal.util.MDSLogger;
import oracle.mds.resource.MDSResourceKey;

/**
 * SimpleCache is a simple implementation of Cache backed by a
 * ConcurrentHashMap. When a maximum number of entries is set, the whole
 * Cache is cleared once that number is exceeded.
 * 
 */
public class SimpleCache<K, V> implements Cache<K, V>, Serializable
{
    /**
     * Constructs a new Cache instance with the specified number of initial
     * entries and concurrent access.
     * 
     * @param initialEntries the number of initial entries in the Cache
     * @param concurrentAccess specifies whether the Cache will be optimized for
     *            concurrent access
     */
    public SimpleCache(int initialEntries, boolean concurrentAccess)
    {
        this(initialEntries, -1, concurrentAccess);
    }

    /**
     * Constructs a new Cache instance with the specified number of initial
     * entries and maximum number of entries, and with concurrent access.
     * 
     * @param initialEntries the number of initial entries in the Cache
     * @param maxEntries the maximum number of entries allowed in the Cache
     * @param concurrentAccess specifies whether the Cache will be optimized for
     *            concurrent access
     */
    public SimpleCache(int initialEntries, int maxEntries,
                       boolean concurrentAccess)
    {
        mMap = initializeMap(initialEntries, concurrentAccess);
        mInitialEntries = initialEntries;
        mConcurrentAccess = concurrentAccess;

        // A value of zero or less means no limit, and is stored as -1.
        if (maxEntries > 0)
        {
            mMaxEntries = maxEntries;
        }
        else
        {
            mMaxEntries = -1;
        }
    }

    /**
     * Constructs a new Cache instance with the specified number of initial
     * entries, maximum number of entries, and message details to log when there
     * are not enough free entries for additional elements. Concurrent
     * access is also supported.
     * 
     * @param initialEntries the number of initial entries in the Cache
     * @param maxEntries the maximum number of entries allowed in the Cache
     * @param concurrentAccess specifies whether the Cache will be optimized for
     *            concurrent access
     * @param maxEntriesMessage the message to log when there are not
     *            enough free entries for additional elements
     * @param maxEntriesArgs the arguments to be inserted into the format string
     *            of the message
     */
    public SimpleCache(int initialEntries, int maxEntries,
                       boolean concurrentAccess,
                       MDSResourceKey maxEntriesMessage,
                       Object[] maxEntriesArgs)
    {
        this(initialEntries, maxEntries, concurrentAccess);

        mMaxEntriesMessage = maxEntriesMessage;
        mMaxEntriesArgs = maxEntriesArgs;
    }

    /**
     * Overridden from Cache
     */
    public void addCacheListener(CacheListener cacheListener)
    {
    }

    /**
     * Overridden from Cache
     */
    public void clear()
    {
        // The map is cleared before the count is reset, so a concurrent put between the two steps
        // may be left out of the count.
        mMap.clear();
        mObjectCount.set(0);
    }

    /**
     * Overridden from Cache
     */
    public V get(Object key)
    {
        V value = mMap.get(key);

        return value;
    }

    /**
     * Overridden from Cache
     */
    public void put(K key, V value)
    {
        V oldValue;

        oldValue = mMap.put(key, value);

        // The count is tracked only when a limit is set, and only for new keys. Replacing a value
        // does not count.
        if (mMaxEntries > 0 && oldValue == null
            && mObjectCount.incrementAndGet() > mMaxEntries)
            {
                // The whole map is cleared rather than one entry being evicted. The entry just put
                // is cleared with it, so it is put back.
                makeRoom();

                // After the clear the count is 0, so this re-put raises it to 1 and the recursion
                // ends. If another thread refills the map first, it may clear again.
                put(key, value);
            }
    }

    /**
     * Overridden from Cache. The value size is not used by SimpleCache.
     */
    public void put(K key, V value, int valueSize)
    {
        put(key, value);
    }

    /**
     * Overridden from Cache
     */
    public void remove(Object key)
    {
        V oldValue;

        oldValue = mMap.remove(key);

        // Only counted when a limit is set, which keeps it in step with put.
        if (mMaxEntries > 0 && oldValue != null)
        {
            mObjectCount.decrementAndGet();
        }
    }

    /**
     * Returns null.
     */
    public Object getCacheStatus()
    {
        return null;
    }

    /**
     * Overridden from Cache Clears the cache. Sets the reference to the cache
     * container to null. Using the cache after this method is called
     * causes problems.
     */
    public void release()
    {
        clear();

        // After release, any call that uses the map throws NullPointerException.
        mMap = null;
    }

    /**
     * Does nothing.
     */
    public void resetCacheSize(int maxCacheSizeBytes)
    {
    }

    /**
     * Does nothing.
     */
    public void resetSecondsToLive(int secondsToLive)
    {
    }

    /**
     * Overridden from Cache. This method always returns false, since the
     * SimpleCache class limits entries using only the number of entries in the
     * Cache.
     */
    public boolean usesObjectSize()
    {
        return false;
    }

    /**
     * Returns the number of objects currently stored in the SimpleCache.
     * 
     * @return the number of objects currently stored in the SimpleCache
     */
    public int getObjectCount()
    {
        // The map size is reported, not the counter. The counter is only kept when a limit is set.
        return mMap.size();
    }

    /**
     * Returns a string representation of this SimpleCache.
     * 
     * @return a string representation of this SimpleCache
     */
    @Override
    public String toString()
    {
        Set<Map.Entry<K, V>> entrySet = mMap.entrySet();
        StringBuilder sb = new StringBuilder(mMap.size() * 50);
        sb.append("{\n");

        for (Map.Entry<K, V> entry : entrySet)
        {
            sb.append(entry.getKey().toString()).append(" => ");
            // This throws if the map holds a null value. The map type does not allow nulls anyway.
            sb.append(entry.getValue().toString()).append("\n");
        }

        sb.append("}\n");

        return sb.toString();
    }

    private Map<K, V> initializeMap(int initialEntries, boolean concurrentAccess)
    {
        Map<K, V> map;

        if (concurrentAccess)
        {
            map = new ConcurrentHashMap<K, V>(initialEntries);
        }
        else
        {
            // The same map type is used either way. Only the concurrency level of 1 differs, which
            // lowers overhead when there is little contention.
            map = new ConcurrentHashMap<K, V>(initialEntries, 0.75f, 1);
        }

        return map;
    }

    private synchronized void makeRoom()
    {
        // This check runs under the lock, so when several threads pass the limit at once, only the
        // first clears. The others see the reset count and skip.
        if (mObjectCount.intValue() >= mMaxEntries)
        {
            clear();

            mCacheFullCount += 1;

            // log that the cache was full and has been cleared
            if (mMaxEntriesMessage != null)
            {
                MDSLogger.notification(mMaxEntriesMessage, mMaxEntriesArgs);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException,
                                                             ClassNotFoundException
    {
        stream.defaultReadObject();

        int numArgs = stream.readInt();

        if (numArgs > 0)
        {
            Object[] maxEntriesArgs = new Object[numArgs];

            for (int i = 0; i < numArgs; i++)
            {
                maxEntriesArgs[i] = stream.readObject();
            }

            mMaxEntriesArgs = maxEntriesArgs;
        }

        // The map is transient, so a deserialized cache starts empty. The count field is
        // serialized, though, and may no longer match the map.
        mMap = initializeMap(mInitialEntries, mConcurrentAccess);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();

        // The args array is transient and written by hand. A count of 0 stands for null, so an
        // empty array is read back as null.
        if (mMaxEntriesArgs == null)
        {
            stream.writeInt(0);
        }
        else
        {
            int numArgs = mMaxEntriesArgs.length;
    
            stream.writeInt(numArgs);
    
            for (int i = 0; i < numArgs; i++)
            {
                // non-serializable arguments are written as their string form
                if (mMaxEntriesArgs[i] != null
                    && mMaxEntriesArgs[i] instanceof Serializable == false)
                {
                    stream.writeObject(mMaxEntriesArgs[i].toString());
                }
                else
                {
                    stream.writeObject(mMaxEntriesArgs[i]);
                }
            }
        }
    }

    private final int mMaxEntries;
    private AtomicInteger mObjectCount = new AtomicInteger(0);
    private MDSResourceKey mMaxEntriesMessage;
    private int mInitialEntries;

    private boolean mConcurrentAccess;
    private int mCacheFullCount;

    private transient Object[] mMaxEntriesArgs;
    private transient Map<K, V> mMap;
}
