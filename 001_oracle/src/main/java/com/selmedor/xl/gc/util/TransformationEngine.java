package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.designtime.FieldDefinition;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a source record onto the fields of a stage (for example "Reconciliation"): each field takes
 * the value of its source, a field of the source record's parent data (or, for a field of a child
 * data set, of each row of the source record's data set of that name) or a parameter of the
 * "ITResource" record.
 */
public final class TransformationEngine
{
    private static final String ITRESOURCE = "ITResource.";

    private TransformationEngine()
    {
    }

    public static OIMRecord transform(TransformationSource source, String stage, List fields)
    {
        HashMap parent = new HashMap();
        Map children = new HashMap();
        for(Object item : fields)
        {
            FieldDefinition field = (FieldDefinition)item;
            if(field.getChildDataSet() == null)
            {
                parent.put(field.getName(), value(source, field, source.getSourceRecord().getParentData()));
                continue;
            }
            List sourceRows = source.getSourceRecord().getChildDataSet(field.getChildDataSet());
            List rows = (List)children.get(field.getChildDataSet());
            if(rows == null)
            {
                rows = new ArrayList();
                for(int i = 0; sourceRows != null && i < sourceRows.size(); i++)
                    rows.add(new HashMap());
                children.put(field.getChildDataSet(), rows);
            }
            for(int i = 0; i < rows.size(); i++)
                ((Map)rows.get(i)).put(field.getName(), value(source, field, (Map)sourceRows.get(i)));
        }
        return new HashMapOIMRecord(parent, children);
    }

    static Object value(TransformationSource source, FieldDefinition field, Map row)
    {
        if(field.getSource().startsWith(ITRESOURCE))
            return source.getOIMRecord("ITResource").getParentData().get(field.getSource().substring(ITRESOURCE.length()));
        return row.get(field.getSource());
    }
}
