package com.selmedor.xl.gc.vo.runtime;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A record in the form reconciliation takes it: the parent data by field name, and named child
 * data sets, each a list of field maps.
 */
public interface OIMRecord
{
    public abstract Map getParentData();

    public abstract Collection getChildDataNames();

    /**
     * Names come from getChildDataNames. HashMapOIMRecord returns null for an unknown name.
     */
    public abstract List getChildDataSet(String name);
}
