package com.selmedor.xl.cache;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process cache of objects, grouped in named categories so that a whole category can be
 * purged when the data behind it changes.
 */
public final class CacheUtil
{
    private static final Map<String, Map<String, Object>> CATEGORIES = new ConcurrentHashMap<String, Map<String, Object>>();

    private CacheUtil()
    {
    }

    public static Object getCachedObject(String psKey, String psCategory)
    {
        // ConcurrentHashMap rejects null keys and values: a null psKey, psCategory or poObject
        // throws NullPointerException.
        return category(psCategory).get(psKey);
    }

    public static void putObjectIntoCache(String psKey, Object poObject, String psCategory)
    {
        category(psCategory).put(psKey, poObject);
    }

    public static void purgeCategory(String psCategory)
    {
        // The next access makes a fresh, empty category. A put that races with the purge can land
        // in the removed map and be lost.
        CATEGORIES.remove(psCategory);
    }

    /**
     * Returns the data set cached under psKey, running psQuery and caching its result first when
     * there is none.
     */
    public static tcDataSet getSetCachedQuery(tcDataProvider poDataProvider, String psQuery, String psKey, String psCategory)
        throws tcDataSetException
    {
        // Check and store are not atomic: two threads that miss together both run the query and
        // the last put wins. Every caller gets the same shared data set.
        tcDataSet moDataSet = (tcDataSet)getCachedObject(psKey, psCategory);
        if(moDataSet == null)
        {
            moDataSet = new tcDataSet();
            moDataSet.setQuery(poDataProvider, psQuery);
            moDataSet.executeQuery();
            putObjectIntoCache(psKey, moDataSet, psCategory);
        }
        return moDataSet;
    }

    private static Map<String, Object> category(String psCategory)
    {
        return CATEGORIES.computeIfAbsent(psCategory, c -> new ConcurrentHashMap<String, Object>());
    }
}
