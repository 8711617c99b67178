package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.designtime.FieldDefinition;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs the validations of the target fields on a source record: a required field must have a
 * value, and a value of a number field must be a number, in the parent data or in each row of the
 * field's child data set. A field's value is that of its source, as the transformation takes it.
 */
public final class ValidationEngine
{
    private ValidationEngine()
    {
    }

    /**
     * True when the source record passes every validation of the given target fields.
     */
    public static boolean validate(TransformationSource source, List targetFields)
    {
        for(Object item : targetFields)
        {
            FieldDefinition field = (FieldDefinition)item;
            List rows = field.getChildDataSet() == null ? Collections.singletonList(source.getSourceRecord().getParentData())
                : source.getSourceRecord().getChildDataSet(field.getChildDataSet());
            for(Object row : rows == null ? Collections.EMPTY_LIST : rows)
            {
                Object value = TransformationEngine.value(source, field, (Map)row);
                if(value == null || value.toString().length() == 0)
                {
                    if(field.isRequired())
                        return false;
                }
                else if("Number".equalsIgnoreCase(field.getDataType()) && !value.toString().trim().matches("[-+]?\\d+(\\.\\d+)?"))
                    return false;
            }
        }
        return true;
    }
}
