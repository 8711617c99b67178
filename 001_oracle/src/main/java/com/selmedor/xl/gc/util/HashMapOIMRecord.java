package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An OIMRecord made of one map of parent data and child data sets by name (none unless given).
 */
public class HashMapOIMRecord implements OIMRecord
{
    private final HashMap ioData;

    private final Map childData;

    public HashMapOIMRecord(HashMap data)
    {
        // Collections.EMPTY_MAP is immutable, so this record has no child data names, and every
        // child data set lookup returns null.
        this(data, Collections.EMPTY_MAP);
    }

    public HashMapOIMRecord(HashMap data, Map children)
    {
        ioData = data;
        // Both maps are kept as given, not copied, so later changes by the caller show through.
        childData = children;
    }

    @Override
    public Map getParentData()
    {
        return ioData;
    }

    @Override
    public Collection getChildDataNames()
    {
        return childData.keySet();
    }

    @Override
    public List getChildDataSet(String name)
    {
        // Returns null when no data set of that name exists.
        return (List)childData.get(name);
    }
}
