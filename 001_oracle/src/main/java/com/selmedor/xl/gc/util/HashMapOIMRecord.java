package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An OIMRecord made of one map of parent data and no child data.
 */
public class HashMapOIMRecord implements OIMRecord
{
    private final HashMap ioData;

    public HashMapOIMRecord(HashMap data)
    {
        ioData = data;
    }

    @Override
    public Map getParentData()
    {
        return ioData;
    }

    @Override
    public Collection getChildDataNames()
    {
        return Collections.EMPTY_LIST;
    }

    @Override
    public List getChildDataSet(String name)
    {
        return null;
    }
}
