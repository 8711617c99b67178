package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.designtime.FieldDefinition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Date helpers for reconciliation data.
 */
public class GCUtilities
{
    /**
     * Names of the date-typed fields among the reconciliation fields, of the parent data or, when
     * isChild is set, of the named child data set.
     */
    public ArrayList getDateTypeFields(List reconFields, String childName, boolean isChild)
    {
        ArrayList names = new ArrayList();
        for(Object item : reconFields)
        {
            FieldDefinition field = (FieldDefinition)item;
            // The type is matched case-insensitively. With isChild set, childName must not be
            // null; otherwise only fields without a child data set count.
            if("Date".equalsIgnoreCase(field.getDataType())
                && (isChild ? childName.equals(field.getChildDataSet()) : field.getChildDataSet() == null))
                names.add(field.getName());
        }
        return names;
    }

    /**
     * Rewrites, in place, each named field of data that holds a text date from sourceFormat to
     * targetFormat.
     */
    public void modifyDateFormat(ArrayList fields, Map data, String sourceFormat, String targetFormat)
        throws ParseException
    {
        // Built per call and used by this call only, since SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat source = new SimpleDateFormat(sourceFormat);
        SimpleDateFormat target = new SimpleDateFormat(targetFormat);
        for(Object field : fields)
        {
            Object value = data.get(field);
            // Null, empty and non-String values stay as they are. An unparsable text throws
            // ParseException, and fields rewritten before it stay rewritten.
            if(value instanceof String && ((String)value).length() > 0)
                data.put(field, target.format(source.parse((String)value)));
        }
    }
}
